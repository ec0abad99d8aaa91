/*
 * Maps rows of df_question_option to a JPA entity with Lombok accessors; equality also defers to
 * BaseEntity.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_question_option")
public class QuestionOptionEntity extends BaseEntity{


    @Column
	private long questionId;

    @Column
	private String optionVal;

    /**
     * Primitive int, so an option saved without setting it stores 0.
     */
    @Column
	private int correctFlag;

    @Column
	private String path;

}
