package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 题目能力统计查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QuestionAbilitySearchParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 班级id
     */
    private long classId;

    /**
     * 能力类型(1-5)
     */
    private int ability;

    /**
     * 学生id列表
     */
    private List<Long> stuIds;

}
