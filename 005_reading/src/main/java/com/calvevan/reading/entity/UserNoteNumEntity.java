package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 读者在一本书上可以写批注的数量。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_user_note_num")
public class UserNoteNumEntity extends BaseEntity {

    /**
     * 用户id
     */
    @Column
    private long userId;

    /**
     * 书籍id
     */
    @Column
    private long bookId;

    /**
     * 可写批注的数量
     */
    @Column
    private int number;

}
