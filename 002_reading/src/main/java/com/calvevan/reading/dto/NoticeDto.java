package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 通知传输数据
 */
@Data
public class NoticeDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 通知内容
     */
    private String content;

    /**
     * 班级id
     */
    private long classId;

    /**
     * 阅读人数
     */
    private int readNum;

    /**
     * 是否已读 1已读
     */
    private int readStatus;

    /**
     * 附件
     */
    private List<EnclosureDto> enclosureDtos;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

}
