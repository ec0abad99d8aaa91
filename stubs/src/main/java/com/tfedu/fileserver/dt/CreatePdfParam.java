package com.tfedu.fileserver.dt;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the file server client's PDF request (com.tfedu.fileserver): the HTML to render and
 * the file name to save it under.
 */
@Data
public class CreatePdfParam implements Serializable {

    private String html;

    private String fileName;
}
