package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读笔记修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoteUpdateParam extends BaseParam {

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

}
