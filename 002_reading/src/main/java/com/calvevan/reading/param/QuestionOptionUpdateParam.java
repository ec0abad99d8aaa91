package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 题目选项修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QuestionOptionUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 题目id
     */
    private long questionId;

    /**
     * 选项内容
     */
    private String optionVal;

    /**
     * 是否正确答案
     */
    private int correctFlag;

    /**
     * 选项图片路径
     */
    private String path;

}
