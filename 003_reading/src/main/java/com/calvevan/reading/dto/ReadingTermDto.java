/*
 * Carrier for one school stage; Lombok's all-arguments constructor takes key, code and value in
 * that order.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 学段：键、学段编码和名称（取自 ReadingTermEnum）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReadingTermDto implements Serializable {

    private int key;

    // 学段编码，即图书学段关联表的 termCode
    private String code;

    private String value;
}
