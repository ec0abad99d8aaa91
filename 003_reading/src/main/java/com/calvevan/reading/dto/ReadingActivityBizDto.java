package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import java.io.Serializable;

/**
 * @description : 阅读报告--阅读活跃
 */
@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class ReadingActivityBizDto implements Serializable {
    //评测数量
    private int testNumber;
    //学习记录数量
    private int studyRecordNumber;
    //作品数量
    private int workNumber;
}
