package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Unset numeric fields read as 0 and deleteMark as false, never null.
 */
@Data
public class QuestionOptionDto implements Serializable {
    private long id; //选项id
    private long questionId; //所属试题id
    private String optionVal; //选项值
    private int correctFlag; //标准答案标识
    private String path; //选项地址
    private String contentUrl; //选项路径
    private Date createTime; //创建时间
    private Date updateTime; //更新时间
    private long createrId; //创建人ID
    private long appId; //平台ID
    private boolean deleteMark; //删除标识
}
