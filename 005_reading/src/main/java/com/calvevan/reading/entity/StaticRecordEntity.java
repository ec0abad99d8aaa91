package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统计记录：某天某类统计任务的执行状态。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "rs_static_record")
public class StaticRecordEntity extends BaseEntity {

    /**
     * 统计日期
     */
    @Column
    private Date operDate;

    /**
     * 统计任务类型
     */
    @Column
    private String taskType;

    /**
     * 状态
     */
    @Column
    private int status;

}
