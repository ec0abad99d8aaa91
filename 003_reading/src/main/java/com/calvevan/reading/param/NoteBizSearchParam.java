package com.calvevan.reading.param;

import lombok.Data;

import javax.validation.constraints.DecimalMin;

/**
 * @Description 笔记关联类信息查询对象
 **/
@Data
public class NoteBizSearchParam {

    // 数字书籍id
    @DecimalMin("1")
    private long bookId;

    // 真实用户id
    private long userId;

    // 当前用户id
    private long currentUserId;

    // 班级id
    private long classId;

    // 章节id
    private long chapterId;

    // 章节名称
    private String chapterName;

    // 段落id
    private long sectionId;

    // 段落名称
    private String sectionName;

}
