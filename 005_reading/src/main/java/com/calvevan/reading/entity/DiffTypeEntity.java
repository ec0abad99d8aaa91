package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书难度分级。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_diff_type")
public class DiffTypeEntity extends BaseEntity {

    /**
     * 难度名称
     */
    @Column
    private String name;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

}
