/*
 * Maps one row of table df_question to a JPA entity; Lombok generates accessors, and equals and
 * hashCode also call BaseEntity's versions.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* @ClassName    QuestionEntity
* @Description  题目实体类
*/
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_question")
public class QuestionEntity extends BaseEntity{


    /**
     * Plain long id rather than a mapped association, so loading a question fetches no related
     * row.
     */
    @Column
	private long bookId;

    @Column
	private String stemPath;

    @Column
	private int orderNo;

    @Column
	private int sysType;

    @Column
	private int status;

    @Column
	private int ability;

    @Column
	private int diffLevel;

    @Column
	private String analysisPath;

    @Column
	private String answerPath;

    @Column
	private String baseType;

}
