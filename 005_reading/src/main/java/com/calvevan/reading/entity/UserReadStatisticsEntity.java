/*
 * JPA entity mapped to table df_user_read_statistics, holding a user's book count and word count
 * with class, school, district and role; unlike UserReadLineEntity it has no column for time used.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "df_user_read_statistics")
@EqualsAndHashCode(callSuper = true)
public class UserReadStatisticsEntity extends BaseEntity {

    @Column
    private long userId;

    @Column
    private int bookNumber;

    @Column
    private int wordNumber;

    @Column
    private long classId;

    @Column
    private long schoolId;

    @Column
    private String districtCode;

    @Column
    private long roleId;
}
