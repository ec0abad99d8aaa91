package com.tfedu.fileserver.service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the file server client's addresses (com.tfedu.fileserver): every address is the
 * setting fileserver.base-url followed by the given path, or by the upload entry with the given
 * upload id (a user id or a path id) or path.
 */
@Service
public class FilePathService {

    @Autowired
    private Environment environment;

    /**
     * The address at which the file server serves a stored path; an empty path stays as given.
     */
    public String GetFriendlyURLString(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        return base() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * As GetFriendlyURLString(path); the two flags change nothing here.
     */
    public String GetFriendlyURLString(String path, boolean flag1, boolean flag2) {
        return GetFriendlyURLString(path);
    }

    /**
     * The upload address for an upload id (a user id or a path id).
     */
    public String getUploadUrl(long id) {
        return base() + "upload?id=" + id;
    }

    /**
     * The upload address for a folder path; the flag changes nothing here.
     */
    public String getUploadUrl(String path, boolean flag) {
        return base() + "upload?path=" + encode(path);
    }

    /**
     * The split-upload address for an upload id and file type.
     */
    public String getSplitUploadUrl(long id, String fileType) {
        return base() + "upload/split?id=" + id + "&type=" + encode(fileType);
    }

    /**
     * The HTML5 upload address that saves under the given file name.
     */
    public String GetHtmlUploadURL(String saveFileName) {
        return base() + "upload/html?save_file=" + encode(saveFileName);
    }

    /**
     * The HTML upload address of a user for a file type.
     */
    public String getClientUploadHtmlUrlByType(long userId, String type) {
        return base() + "upload/html?id=" + userId + "&type=" + encode(type);
    }

    /**
     * The folder a user's uploads are stored in.
     */
    public String createUploadPath(long userId) {
        return "upload/" + userId + "/";
    }

    /**
     * The setting fileserver.base-url, read at each call (its default may name the program's own
     * port), ending in "/".
     */
    String base() {
        String baseUrl = environment.getProperty("fileserver.base-url", "http://127.0.0.1:8090/");
        return baseUrl + (baseUrl.endsWith("/") ? "" : "/");
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
