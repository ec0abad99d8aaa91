package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReadingContentDto implements Serializable {
    private long id; //主键ID
    private long readingId; //阅读分析题id
    private long contentId; //内容id
    private int contentType; //内容类型
    private int orderNo; //排序
    private Date createTime; //创建时间
    private Date updateTime; //更新时间
    private long appId; //平台ID
    private long createrId; //创建人ID
    private boolean deleteMark; //删除标识
    /**
     * This is an int, not a boolean, so an unset value reads as 0.
     */
    private int selectFlag; //是否选做题
}
