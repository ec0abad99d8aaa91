/*
 * Hands out upload and download locations and triggers PDF creation under /reading/fileserver by
 * delegating to the file path, PDF and resource services. The constants choose where each upload
 * address points: the numeric parent path for split uploads, the type tag for client HTML uploads
 * and the relative directory for e-books. User ids come from the session-local user, except in the
 * upload-url endpoint, which falls back to a fixed id.
 */
package com.calvevan.reading.web;

import com.tfedu.fileserver.dt.CreatePdfParam;
import com.tfedu.fileserver.service.FilePathService;
import com.tfedu.fileserver.service.PdfFileService;
import com.tfedu.fileserver.service.ResourceFileService;
import com.we.core.common.util.Util;
import com.we.sso.client.annotation.NotSSo;
import com.we.sso.client.util.SessionLocal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/fileserver")
public class FileServerController {

    @Autowired
    private FilePathService filePathService;

    @Autowired
    private PdfFileService pdfFileService;

    @Autowired
    private ResourceFileService resourceFileService;

    // 题目文件存放父路径
    private static final long QUESTION_PATH = 10002;
    private static final String QUESTION = "question";
    private static final String EBOOK_PATH = "reading/book/ebook/";

    @ResponseBody
    @RequestMapping(value = "/get-split-upload-url",method = RequestMethod.GET)
    public Object getSplitUploadUrl (){
        // Split uploads always use the "text" file type with the question parent path, and neither
        // value is taken from the request.
        String fileType = "text";
        return filePathService.getSplitUploadUrl(QUESTION_PATH,fileType);
    }

    // 获取Html5 控件上传地址
    @ResponseBody
    @RequestMapping(value = "/get-html-upload-url",method = RequestMethod.GET)
    public Object getHtmlUploadURL( String saveFileName){
        return filePathService.GetHtmlUploadURL(saveFileName);
    }

	/**
     * 获取上传路径
     */
    @ResponseBody
    @RequestMapping(value = "/get-upload-path",method = RequestMethod.GET)
    public Object getUploadPath(){
        // The upload path is built from the current session user's id.
        return filePathService.createUploadPath(SessionLocal.getUser().getId());
    }
	/**
     * 根据参数 获取不同的类型的上传地址
     * @param extend
     */
    @ResponseBody
    @RequestMapping(value = "/get-upload-url",method = RequestMethod.GET)
    @NotSSo
    public Object getUploadUrl(String extend){
        // This fallback id is used when the session holds no user, so the endpoint still answers
        // such requests.
        long userId = 1111L;
        if(!Util.isEmpty(SessionLocal.getUser())){
            userId  = SessionLocal.getUser().getId();
        }
		// Only the exact value client_upload_html_string selects the client HTML upload address
		// typed as question. Any other value, including an empty or missing one, gets the plain
		// upload url for the user.
		if(!Util.isEmpty(extend)&&extend.equals("client_upload_html_string")){
			return filePathService.getClientUploadHtmlUrlByType(userId,QUESTION);
		}else {
			return filePathService.getUploadUrl(userId);
		}
    }

    @ResponseBody
    @RequestMapping("/create-pdf-file")
    public Object createPdfFile(CreatePdfParam param){
        return pdfFileService.createCommonPdf(param);
    }

    // 获取电子书上传地址
    @ResponseBody
    @RequestMapping(value = "/get-ebook-upload-url",method = RequestMethod.GET)
    public Object getEbookUploadUrl(){
        // E-book uploads go to the fixed relative directory, and the false flag is passed to the
        // service unchanged.
        return filePathService.getUploadUrl(EBOOK_PATH,false);
    }

    @ResponseBody
    @RequestMapping(value = "/get-download-url",method = RequestMethod.GET)
    public Object getDownloadUrl(String path){
        return resourceFileService.getFreeDownloadURL(path);
    }
}
