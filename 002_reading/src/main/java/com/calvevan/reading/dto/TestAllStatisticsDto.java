/*
 * Holds accumulated test totals (attempt count, books covered, summed score and answer time)
 * together with creator, company, timestamp and delete-flag fields, serializable for transfer.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TestAllStatisticsDto implements Serializable {

    //主键
    private long id;

    //测试记录次数（学生答题次数）
    private int testRecordNumber;

    //书本数量（书问哦答几本书）
    private int bookNumber;

    //得分累计（答题正确的总分）
    private int allGainScore;

    //累计答题时间
    private int allUseTime;

    //创建人id
    private long createrId;

    //创建日期
    private Date createTime;

    //修改日期
    private Date updateTime;

    //所属公司id
    private long appId;

    //删除标志
    private boolean deleteMark;

}
