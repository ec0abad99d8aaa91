/*
 * Maps a df_module_content_relate row that pairs a module id with a content id and an order
 * number; Lombok supplies the getters, setters and equality.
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
@Table(name = "df_module_content_relate")
public class ModuleContentRelateEntity extends BaseEntity {

    @Column
    private long moduleId;

    @Column
    private long contentId;

    @Column
    private int orderNo;
}
