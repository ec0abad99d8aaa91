package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户阅读查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserReadSearchParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 阅读字数
     */
    private int wordNumber;

    /**
     * 班级id
     */
    private long classId;

    /**
     * 学校id
     */
    private long schoolId;

    /**
     * 区县编码
     */
    private String districtCode;

    /**
     * 角色id
     */
    private long roleId;

    /**
     * 日期
     */
    private String createDay;

    /**
     * 开始日期
     */
    private String startTime;

    /**
     * 结束日期
     */
    private String endTime;

}
