package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 书籍文件夹传输数据
 */
@Data
public class BookFolderDto implements Serializable {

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

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

}
