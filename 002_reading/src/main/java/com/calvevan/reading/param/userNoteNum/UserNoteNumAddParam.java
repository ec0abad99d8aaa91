/*
 * Add request for how many annotations a reader may write on one book.
 */
package com.calvevan.reading.param.userNoteNum;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;

/**
 * 读者可以写批注的数量
 *
  */
@Data
public class UserNoteNumAddParam extends BaseParam {

    /**
     * Bean validation rejects values below 1; bookId has the same rule.
     */
    @DecimalMin("1")
    private long userId;

    @DecimalMin("1")
    private long bookId;

    private int number;

    private long createrId;

    private long appId;

}
