/*
 * Maps df_release rows to a JPA entity; sender, receiver and object are each stored as a long id
 * plus an int type code, with no mapped associations.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_release")
public class ReleaseEntity extends BaseEntity{


    @Column
	private long senderId;

    @Column
	private int senderType;

    @Column
	private long receiverId;

    @Column
	private int receiverType;

    @Column
	private long objectId;

    @Column
	private int objectType;

    @Column
	private Date releaseTime;

    /**
     * Nullable Date; nothing here checks it against releaseTime.
     */
    @Column
	private Date endTime;

}
