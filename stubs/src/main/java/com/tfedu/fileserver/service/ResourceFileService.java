package com.tfedu.fileserver.service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file server client's download addresses (com.tfedu.fileserver): the setting
 * fileserver.base-url followed by the download entry for the path.
 */
@Service
public class ResourceFileService {

    @Autowired
    private FilePathService filePathService;

    /**
     * The address from which anyone may download the stored path.
     */
    public String getFreeDownloadURL(String path) {
        return filePathService.base() + "download?path=" + URLEncoder.encode(path == null ? "" : path, StandardCharsets.UTF_8);
    }
}
