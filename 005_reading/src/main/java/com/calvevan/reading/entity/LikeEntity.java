package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 点赞：用户(createrId)对一个对象(objectId/objectType)的点赞。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_like")
public class LikeEntity extends BaseEntity {

    /**
     * 点赞对象id
     */
    @Column
    private long objectId;

    /**
     * 点赞对象类型
     */
    @Column
    private int objectType;

    /**
     * 点赞数量
     */
    @Column
    private int number;

    /**
     * 描述
     */
    @Column
    private String content;

}
