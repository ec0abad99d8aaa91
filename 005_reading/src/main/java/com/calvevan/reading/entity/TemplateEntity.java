package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板：一个体现课堂任务的模板。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_template")
public class TemplateEntity extends BaseEntity {

    /**
     * 模板名称
     */
    @Column
    private String name;

    /**
     * 模板内容
     */
    @Column
    private String content;

}
