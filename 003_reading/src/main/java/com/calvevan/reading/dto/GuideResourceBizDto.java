/*
 * Adds book name, preface, recommendation, author name and categories to GuideResourceDto; Lombok
 * @Data generates accessors for these added fields.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.util.List;

@Data
public class GuideResourceBizDto extends GuideResourceDto {

    /*书籍名称*/
    private String bookName;

    /*导读简介*/
    private String preface;

    /*精彩推荐*/
    private String recommend;

    /*作者姓名*/
    private String authorName;

    /**
     * No initializer, so this list is null until a caller sets it.
     */
    private List<BookCategoryDto> bookCategoryDtos;
}
