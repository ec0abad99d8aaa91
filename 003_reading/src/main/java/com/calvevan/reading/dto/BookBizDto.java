/*
 * Book detail extended with category, literacy, term, guide-resource and role lists, expert text,
 * counts, an ebook and a QR code string. Equals and hashCode ignore inherited BookDto fields.
 */
package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class BookBizDto extends BookDto {

    // 索引集合
    private List<BookCategoryDto> bookCategoryDtos;

    // 素养标签集合
    private List<RecommendTypeDto> recommendTypeDtos;

    // 学期标签结合
    private List<ReadingTermDto> readingTerms;

    // 图书导读资源
    private List<GuideResourceDto> enclosureDtos;

    private List<BookRoleRelateDto> bookRoleRelateDtos;

    // 专家推介
    private String preface;

    // 专家导读
    private String recommend;

    /**
     * Primitive counts like this one read 0 when never set.
     */
    private int noteNumber;

    private int questionNum;

    private EbookDto ebookDto;

    private String qrCode;

}
