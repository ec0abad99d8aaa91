/*
 * JPA entity mapped to table df_user_read_line_book_record, with the same columns as
 * UserReadLineBookEntity except that it has no status column.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Every field except districtCode is a primitive, so on a new instance they start at 0 and an
 * unset id is stored as 0 rather than null.
 */
@Data
@Entity
@Table(name = "df_user_read_line_book_record")
@EqualsAndHashCode(callSuper = true)
public class UserReadLineBookRecordEntity extends BaseEntity {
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
    private long classId;

    @Column
    private long schoolId;

    @Column
    private String districtCode;

    @Column
    private long roleId;

}
