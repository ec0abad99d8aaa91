/*
 * Maps one row of df_class_reading_habits_statistics: a class id with twelve integer counters,
 * period1 through period12, each in its own column.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "df_class_reading_habits_statistics")
public class ClassStatisticsEntity extends BaseEntity {

    @Column
    private long classId;

    /**
     * All twelve counters are primitive ints, so a newly built entity holds 0 in each and saves 0
     * rather than NULL for any counter left unset.
     */
    @Column
    private int period1;

    @Column
    private int period2;

    @Column
    private int period3;

    @Column
    private int period4;

    @Column
    private int period5;

    @Column
    private int period6;

    @Column
    private int period7;

    @Column
    private int period8;

    @Column
    private int period9;

    @Column
    private int period10;

    @Column
    private int period11;

    @Column
    private int period12;
}
