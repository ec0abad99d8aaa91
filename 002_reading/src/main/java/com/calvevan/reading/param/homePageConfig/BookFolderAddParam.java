/*
 * Holds the input for adding a book folder, with Lombok @Data accessors; unset id fields stay 0
 * and unset strings stay null.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class BookFolderAddParam extends BaseParam{

    private String coverPath;

    private String name;

    private String intro;

    private String recommend;

    private long operatorId;

    private long createrId;

    private long appId;

}
