package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书籍文件夹修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookFolderUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 封面路径
     */
    private String coverPath;

    /**
     * 文件夹名称
     */
    private String name;

    /**
     * 简介
     */
    private String intro;

    /**
     * 推荐语
     */
    private String recommend;

    /**
     * 操作人id
     */
    private long operatorId;

}
