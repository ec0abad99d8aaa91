/*
 * Add request for a reader's totals of words, time used and books read, tagged with class, school,
 * district and role ids, but no book id.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 读者读的字数统计表，统计读的字数、阅读多少本书
 *
  */
@Data
public class UserReadLineAddParam extends BaseParam {

    private long userId;

    private int wordNumber;

    private int useTime;

    private int bookNumber;

    private long classId;

    private long schoolId;

    private long districtId;

    private long roleId;

    private long createrId;

    private long appId;

}
