/*
 * Serializable comparison row: a key with its display value, plus a book count and an average
 * score.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description : 阅读差异统计
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReadDiffStatisticsBizDto implements Serializable {
    //可以是gradeId也可以是classID也可以是studentId
    private long key;
    private String value;
    //薄记数
    private int bookNum;
    //学习积分
    private int avgScore;

    /**
     * Sets only key and value, so bookNum and avgScore stay zero until their setters run.
     */
    public ReadDiffStatisticsBizDto(long key,String value) {
        this.key = key;
        this.value = value;
    }
}
