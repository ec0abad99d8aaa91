/*
 * JPA entity mapped to table df_user_read_line_book, holding book, user, section and chapter ids,
 * a word count, time used and a status, plus the user's class, school, district and role.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Lombok generates getters, setters and toString here, and its equals and hashCode also compare
 * the inherited BaseEntity fields.
 */
@Data
@Entity
@Table(name = "df_user_read_line_book")
@EqualsAndHashCode(callSuper = true)
public class UserReadLineBookEntity extends BaseEntity {
    @Column
    private long bookId;
    
    @Column
    private long userId;

    @Column
    private int wordNumber;

    @Column
    private int useTime;

    @Column
    private long sectionId;

    @Column
    private long chapterId;

    @Column
    private long status;

    @Column
    private long classId;

    @Column
    private long schoolId;

    @Column
    private String districtCode;

    @Column
    private long roleId;

}
