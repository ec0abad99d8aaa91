package com.calvevan.reading.dto;

import com.we.base.classes.dto.ClassDto;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 阅读任务（老师端为分发记录，学生端为分发到学生的任务），带阅读项目、老师、班级和书单信息
 */
@Data
public class ReadingReleaseTaskBizDto implements Serializable {

    // 老师端为分发id，学生端为学生任务id
    private long id;

    // 分发id
    private long releaseId;

    // 学生id（学生端）
    private long userId;

    // 发送人id
    private long senderId;

    // 接收班级id
    private long receiverId;

    // 阅读项目id
    private long objectId;

    // 对象类型 1:阅读任务
    private int objectType;

    // 任务状态（学生端 0:未读）
    private int status;

    private Date releaseTime;

    // 截至时间
    private Date endTime;

    // 阅读剩余时间
    private int remainingTime;

    // 已分发天数
    private int nowDay;

    // 计划天数
    private int planDay;

    private Date createTime;

    private long createrId;

    // 阅读项目id
    private long readId;

    // 阅读任务名称
    private String name;

    // 打卡功能是否发布
    private int clockFlag;

    // 习题功能是否发布
    private int testFlag;

    // 日复习是否发布
    private int reviewFlag;

    // 已读人数（老师端）
    private int readNum;

    // 老师姓名
    private String teacherName;

    // 老师头像
    private String avatar;

    // 班级名称
    private String className;

    // 班级中学生人数
    private int classCount;

    // 任务分发到的班级
    private List<ClassDto> classDtos;

    // 书单
    private List<BookDto> bookDtos;
}
