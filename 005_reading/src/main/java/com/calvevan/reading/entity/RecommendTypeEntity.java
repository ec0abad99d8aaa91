package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推荐类型。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_recommend_type")
public class RecommendTypeEntity extends BaseEntity {

    /**
     * 推荐类别名
     */
    @Column
    private String name;

    /**
     * 序号
     */
    @Column
    private int orderNo;

}
