package com.tfedu.fileserver.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSON;
import com.tfedu.fileserver.dt.CreatePdfParam;
import com.tfedu.fileserver.util.HttpUtil;

/**
 * Stand-in for the file server client's PDF maker (com.tfedu.fileserver): renders nothing itself,
 * it posts the request as JSON to the file server's pdf entry (under the setting
 * fileserver.base-url) and hands back the server's reply.
 */
@Service
public class PdfFileService {

    @Autowired
    private Environment environment;

    public String createCommonPdf(CreatePdfParam param) {
        String base = baseUrl() + (baseUrl().endsWith("/") ? "" : "/");
        return HttpUtil.PostBaseStringToServer(base + "pdf", JSON.toJSONString(param));
    }

    /**
     * The setting fileserver.base-url, read at each call (its default may name the program's own port).
     */
    private String baseUrl() {
        return environment.getProperty("fileserver.base-url", "http://127.0.0.1:8090/");
    }
}
