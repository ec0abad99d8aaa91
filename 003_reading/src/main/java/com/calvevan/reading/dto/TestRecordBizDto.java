/*
 * Test record extended with its questions and answers, pass counts and rates, user details and
 * book details.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.util.List;

/**
 * @Description: 作答记录
 */
@Data
public class TestRecordBizDto extends TestRecordDto{

    private List<QuestionAndAnswerBizDto> questionAndAnswerList;

    private int passNum;
    private int notPassNum;
    private String name;
    private String avatar;

    /**
     * Nested records of this same type, split into passed and not-passed lists.
     */
    private List<TestRecordBizDto> listPass;
    private List<TestRecordBizDto> listNotPass;
    private String passRate;
    private String notPassRate;
    private String bookName;
    private String coverUrl;
    private String author;
    private String publishHouse;

}
