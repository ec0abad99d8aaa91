/*
 * Holds one record of a back-office operation: its type, the id of the source it concerns, a name,
 * free-form extra text and the shared audit fields.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString, and with no final fields the
 * no-argument constructor stays available.
 */
@Data
public class BackOperRecordDto implements Serializable {
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    /**
     * appid
     */
    private long appId;
    /**
     * 创建者id
     */
    private long createrId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 最后更新时间
     */
    private Date updateTime;

    /**
     * 删除标志
     */
    private boolean deleteMark;

    /**
     * 类型
     */
    private int type;
    /**
     * 来源id
     */
    private long sourceId;
    /**
     * 名字
     */
    private String fullName;

    /**
     * 其他信息
     */
    private String otherInfo;

}
