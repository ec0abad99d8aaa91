package com.tfedu.fileserver.service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file server client's download addresses (com.tfedu.fileserver): the setting
 * fileserver.base-url followed by the download entry for the path.
 */
@Service
public class ResourceFileService {

    @Value("${fileserver.base-url:http://127.0.0.1:8090/}")
    private String baseUrl;

    /**
     * The address from which anyone may download the stored path.
     */
    public String getFreeDownloadURL(String path) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return base + "download?path=" + URLEncoder.encode(path == null ? "" : path, StandardCharsets.UTF_8);
    }
}
