package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class QuestionDto implements Serializable {
    private long id; //试题id
    private long bookId; //书目id
    private int orderNo; //排序
    private Date createTime; //创建时间
    private Date updateTime; //更新时间
    private long createrId; //创建人ID
    private long appId; //平台ID
    /**
     * This is a primitive boolean, so Lombok names the getter isDeleteMark(), and an unset value
     * reads as false.
     */
    private boolean deleteMark; //删除标识
    private int sysType; //试题来源类型
    private int status; //试题状态
    private int ability; //能力类型
    private String abilityName; //能力类型名称
    private int diffLevel; //试题难度等级
    private String stemPath; //题干地址
    private String analysisPath; //解析地址
    private String answerPath; //答案地址
    private String stemUrl; //题干路径
    private String analysisUrl; //解析路径
    private String answerUrl; //答案路径
    private String baseType; //基本数据类型
}
