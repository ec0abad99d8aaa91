package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
* 测试题目关联
**/
@Data
public class TestQuestionRelateDto implements Serializable {

    //主键
    private long id;

    //书本id
    private long bookId;

    //测试记录id
    private long testRecordId;

    //题目id
    private long questionId;

    //题目与书本至对应id，排序
    private int orderNo;

    //创建时间
    private Date createTime;

    //更新时间
    private Date updateTime;

    //创建人id
    private long createrId;

    //所属公司id
    private long appId;

    //删除标记
    private boolean deleteMark;

}
