/*
 * Maps a df_notice_class row joining one notice id to one class id; Lombok equality also compares
 * the fields inherited from BaseEntity.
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
@Table(name = "df_notice_class")
public class NoticeClassEntity extends BaseEntity {

    @Column
    private long noticeId;

    @Column
    private long classId;
}
