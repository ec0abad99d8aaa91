/*
 * Maps df_reading_message rows to a JPA entity with Lombok-generated accessors and toString, and
 * with equality that calls BaseEntity's.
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
@Table(name = "df_reading_message")
public class ReadingMessageEntity extends BaseEntity{


    @Column
	private long sendId;

    @Column
	private long receiveId;

    @Column
	private long sourceId;

    @Column
	private String sourceType;

    @Column
	private String content;

    /**
     * The only Date field, so with the Strings it is one of the few fields that can hold null;
     * every numeric field is primitive and reads 0 when unset.
     */
    @Column
	private Date readTime;

    @Column
	private int readState;

    @Column
	private long moduleType;

    @Column
	private long subModuleType;

    @Column
	private long organizationId;

    @Column
	private long roleId;

    @Column
	private String districtCode;

}
