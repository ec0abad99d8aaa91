/*
 * Serializable holder for one test-score stage: its users with scores, a scope and a scope number,
 * with Lombok accessors.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 测试分段统计
 */

@Data
public class TestStageStatisticsBizDto implements Serializable{
    private List<UserScoreDto> userList;
    private int scope;
    private int scopeNumber;

    /**
     * Argument order differs from field order, so scope and scopeNumber come before userList.
     */
    public TestStageStatisticsBizDto(int scope, int scopeNumber, List<UserScoreDto> userList) {
        this.userList = userList;
        this.scope = scope;
        this.scopeNumber = scopeNumber;
    }

    public TestStageStatisticsBizDto() {
    }
}
