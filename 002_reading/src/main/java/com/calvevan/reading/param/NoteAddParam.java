/*
 * Holds the fields for adding a note. When Bean Validation is applied, it rejects a null content
 * and a bookId or createrId below 1. Those ids are primitive longs, so an id that was never set
 * holds 0 and fails validation.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

@Data
public class NoteAddParam extends BaseParam{

    /**
     * 标题
     */
    private String name;

    /**
     * 内容
     */
    @NotNull
    private String content;

    /**
     * 书籍id
     */
    @DecimalMin("1")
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
    @DecimalMin("1")
    private long createrId;

    /**
     * 创建人所属应用id
     */
    private long appId;
}
