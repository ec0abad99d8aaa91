package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导读资源：样本或样本点的图片、视频、音频。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_guide_resource")
public class GuideResourceEntity extends BaseEntity {

    /**
     * 导读资源类型:1,图片;2,视频;3,音频;
     */
    @Column
    private int fileType;

    /**
     * 资源所属类型:1,样本;2,样本点;3,课件
     */
    @Column
    private int fromType;

    /**
     * 样本或样本点的id
     */
    @Column
    private long fromId;

    /**
     * 图片视频音频名称
     */
    @Column
    private String name;

    /**
     * 图片视频音频路径
     */
    @Column
    private String path;

    /**
     * 排列序号-从小到大
     */
    @Column
    private int orderNo;

    /**
     * 封面地址
     */
    @Column
    private String coverPath;

    /**
     * 播放次数
     */
    @Column
    private int playNum;

}
