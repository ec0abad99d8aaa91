/*
 * Maps df_release_task rows to a JPA entity tied to a release and a user by plain long ids, with
 * Lombok accessors and equality that calls BaseEntity's.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_release_task")
public class ReleaseTaskEntity extends BaseEntity{


    @Column
	private long releaseId;

    @Column
	private long userId;

    @Column
	private long objectId;

    @Column
	private int objectType;

    @Column
	private int status;

    /**
     * Primitive int, so it stores 0 when never set.
     */
    @Column
	private int useTime;

}
