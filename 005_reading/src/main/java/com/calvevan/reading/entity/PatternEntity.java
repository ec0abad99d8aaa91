/*
 * Maps a df_pattern row: a double parameter value plus an integer parameter type and number, with
 * Lombok accessors and equality that includes BaseEntity fields.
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
@Table(name = "df_pattern")
public class PatternEntity extends BaseEntity {

    @Column
    private double parameterValue;

    @Column
    private int parameterType;

    @Column
    private int parameterNumber;
}
