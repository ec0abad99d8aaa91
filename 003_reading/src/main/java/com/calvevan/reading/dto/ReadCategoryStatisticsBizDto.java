/*
 * Serializable row pairing a category's id and name with its book count; the no-argument
 * constructor leaves numbers zero and name null.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import java.io.Serializable;

/**
 * @description : 阅读分类统计对象
 */
@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class ReadCategoryStatisticsBizDto implements Serializable {
    private long categoryId;

    private String categoryName;

    private int bookNumber;
}
