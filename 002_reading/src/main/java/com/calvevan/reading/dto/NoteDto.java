package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 阅读笔记传输数据
 */
@Data
public class NoteDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 标题
     */
    private String name;

    /**
     * 内容
     */
    private String content;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 页码
     */
    private int pageNo;

    /**
     * 点赞量
     */
    private int likeCount;

    /**
     * 章节id
     */
    private long chapterId;

    /**
     * 章节中文名称
     */
    private String chapterName;

    /**
     * 小结id
     */
    private long sectionId;

    /**
     * 小结中文名称
     */
    private String sectionName;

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
