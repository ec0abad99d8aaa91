package com.tfedu.fileserver.service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file server client's download addresses (com.tfedu.fileserver): the setting
 * fileserver.base-url followed by the download entry for the path.
 */
@Service
public class ResourceFileService {

    @Autowired
    private Environment environment;

    /**
     * The address from which anyone may download the stored path.
     */
    public String getFreeDownloadURL(String path) {
        String base = baseUrl() + (baseUrl().endsWith("/") ? "" : "/");
        return base + "download?path=" + URLEncoder.encode(path == null ? "" : path, StandardCharsets.UTF_8);
    }

    /**
     * The setting fileserver.base-url, read at each call (its default may name the program's own port).
     */
    private String baseUrl() {
        return environment.getProperty("fileserver.base-url", "http://127.0.0.1:8090/");
    }
}
