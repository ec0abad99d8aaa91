package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 附件信息：附在来源对象(fromType/fromId)上的文件。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_enclosure")
public class EnclosureEntity extends BaseEntity {

    /**
     * 附件类型
     */
    @Column
    private int fileType;

    /**
     * 来源类型
     */
    @Column
    private int fromType;

    /**
     * 来源id
     */
    @Column
    private long fromId;

    /**
     * 附件名称
     */
    @Column
    private String name;

    /**
     * 附件路径
     */
    @Column
    private String path;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

}
