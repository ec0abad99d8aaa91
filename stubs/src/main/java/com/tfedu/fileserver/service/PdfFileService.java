package com.tfedu.fileserver.service;

import org.springframework.beans.factory.annotation.Autowired;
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
    private FilePathService filePathService;

    public String createCommonPdf(CreatePdfParam param) {
        return HttpUtil.PostBaseStringToServer(filePathService.base() + "pdf", JSON.toJSONString(param));
    }
}
