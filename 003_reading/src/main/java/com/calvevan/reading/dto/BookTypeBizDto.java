/*
 * Bundles four tag lists (categories, terms, literacy types and diff types) into one serializable
 * object. Lombok supplies accessors and an empty constructor beside the four-list one.
 */
package com.calvevan.reading.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName BookTypeBizDto
 */
@Data
@NoArgsConstructor
public class BookTypeBizDto implements Serializable {

    // 索引集合
    private List<BookCategoryDto> bookCategoryDtoList;

    // 学期标签结合
    private List<ReadingTermDto> readingTermDtoList;
    // 素养标签集合
    private List<RecommendTypeDto> recommendTypeDtoList;
    // 指标集合
    private List<DiffTypeDto> diffTypeDtoList;

    /**
     * Arguments run term, category, recommend, diff, which differs from the field order. Callers
     * must follow this signature, or lists of the same generic-erased type could be swapped
     * unnoticed.
     */
    public BookTypeBizDto(List<ReadingTermDto> readingTermDtoList, List<BookCategoryDto> bookCategoryDtoList, List<RecommendTypeDto> recommendTypeDtoList, List<DiffTypeDto> diffTypeDtoList) {
        this.readingTermDtoList = readingTermDtoList;
        this.bookCategoryDtoList = bookCategoryDtoList;
        this.recommendTypeDtoList = recommendTypeDtoList;
        this.diffTypeDtoList = diffTypeDtoList;
    }
}
