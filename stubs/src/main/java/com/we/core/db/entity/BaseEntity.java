package com.we.core.db.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;

import lombok.Data;

/**
 * Stand-in for the maker's base entity (com.we.core.db): the columns every table carries.
 */
@Data
public abstract class BaseEntity implements Serializable {

    @Id
    @Column
    private Long id;

    @Column
    private Long appId;

    @Column
    private Long createrId;

    @Column
    private Date createTime;

    @Column
    private Date updateTime;

    @Column
    private Boolean deleteMark;
}
