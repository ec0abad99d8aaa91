/*
 * Maps a df_notice_user row tying a notice to a user, along with a read label, class id, school id
 * and district code.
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
@Table(name = "df_notice_user")
public class NoticeUserEntity extends BaseEntity {

    @Column
    private long noticeId;

    @Column
    private long userId;

    @Column
    private int readLabel;

    @Column
    private long classId;

    @Column
    private long schoolId;

    /**
     * This is the only String column here, so unlike the numeric fields it can be null.
     */
    @Column
    private String districtCode;
}
