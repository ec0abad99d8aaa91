/*
 * Lombok @Data holder for one study-record statistics bucket, with users, scope values and a page
 * range.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.util.List;

/**
 * @Description: 学习记录
 */
@Data
public class StudyRecordStatisticsBizDto {

    private List<StudyRecordUserBizDto> userList;
    private String scopeDay;
    private int scope;
    private int scopeNumber;

    private int startPage;
    private int endPage;

    private boolean position;

    /**
     * Nests buckets of this same type, so the statistics can form a tree.
     */
    private List<StudyRecordStatisticsBizDto> childrenList;

}
