/*
 * Holds one release of an object from a sender to a receiver, with its timing and day indexes,
 * plus the per-user task rows in releaseTaskDtoList. Lombok @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ReleaseDto implements Serializable {

    private long id;

    //发布者
    private long senderId;
    //发布者类型
    private int senderType;
    //接受者id
    private long receiverId;
    //接受者类型
    private int receiverType;
    //对象id
    private long objectId;
    //对象类型
    private int objectType;
    //发布时间
    private Date releaseTime;
    //结束时间
    private Date endTime;
    //剩余时间
    private int remainingTime;
    //当前时间下标
    private int nowDay;
    //规划时间下标
    private int planDay;

    private Date createTime;
    private Date updateTime;
    private long createrId;
    private long appId;
    private boolean deleteMark;

    /**
     * This stays null until it is set, since no constructor fills it.
     */
    private List<ReleaseTaskDto> releaseTaskDtoList;

    //任务个数
    private int num;
}
