package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
* 自由学习详情
**/
@Data
public class TaskStudyStatisticsDto implements Serializable {

    //主键
    private long id;

    //书本id
    private long bookId;

    //阅读id
    private long readingId;

    //发布id（开展id）
    private long releaseId;

    //自由学习日期（某天）
    private String studyRecordDate;

    //自由学习次数（一天内）
    private int studyRecordNumber;

    //创建日期
    private Date createTime;

    //修改日期
    private Date updateTime;

    //所属公司id
    private long appId;

    //创建人id
    private long createrId;

    //删除标志
    private boolean deleteMark;

}
