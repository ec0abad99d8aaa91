package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读主表：一次阅读任务的内容及各功能是否发布。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_reading")
public class ReadingEntity extends BaseEntity {

    /**
     * 名称
     */
    @Column
    private String name;

    /**
     * 简介
     */
    @Column
    private String intro;

    /**
     * 打卡功能是否发布
     */
    @Column
    private int clockFlag;

    /**
     * 习题功能是否发布
     */
    @Column
    private int testFlag;

    /**
     * 日复习是否发布
     */
    @Column
    private int reviewFlag;

}
