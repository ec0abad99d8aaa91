/*
 * Maps one df_module row holding a module's type, range code, show status, title, button flag,
 * show count, parent id and category id.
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
@Table(name = "df_module")
public class ModuleEntity extends BaseEntity {

    @Column
    private int type;

    @Column
    private long rangeCode;

    @Column
    private String showStatus;

    @Column
    private String title;

    @Column
    private int buttonShow;

    @Column
    private long showNum;

    /**
     * This is a primitive long, so a module saved without a parent set gets 0 here, not NULL.
     */
    @Column
    private long parentId;

    @Column
    private long categoryId;
}
