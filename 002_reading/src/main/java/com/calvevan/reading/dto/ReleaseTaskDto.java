/*
 * Holds one user's task row under a release, linked by releaseId, with its status, time used, time
 * remaining and day indexes. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ReleaseTaskDto implements Serializable {

    private long id;
    private long releaseId;
    private long createrId;
    private long userId;
    private long objectId;
    private int objectType;
    private Date createTime;
    private Date updateTime;
    private long appId;
    private boolean deleteMark;

    //1.未阅读2.参与已完成3阅读已完成
    private int status;
    //阅读时长
    private int useTime;
    //剩余时长
    private int remainingTime;
    //当前时间下标
    private int nowDay;
    //规划时间下标
    private int planDay;
}
