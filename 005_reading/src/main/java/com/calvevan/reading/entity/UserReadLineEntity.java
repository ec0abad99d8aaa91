/*
 * JPA entity mapped to table df_user_read_line, holding a user's word count, time used and book
 * count, with class, school, district and role but no book, section or chapter id.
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
@Table(name = "df_user_read_line")
@EqualsAndHashCode(callSuper = true)
public class UserReadLineEntity extends BaseEntity {

    @Column
    private long userId;

    @Column
    private int wordNumber;

    @Column
    private int useTime;

    @Column
    private int bookNumber;

    @Column
    private long classId;

    @Column
    private long schoolId;

    /**
     * districtCode is the only non-primitive column, so it alone can be null.
     */
    @Column
    private String districtCode;

    @Column
    private long roleId;
}
