package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知：教师发给班级的通知正文，附件在 Enclosure 里。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_notice")
public class NoticeEntity extends BaseEntity {

    /**
     * 通知内容
     */
    @Column
    private String content;

}
