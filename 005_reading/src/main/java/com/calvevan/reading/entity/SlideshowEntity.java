package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 首页轮播图：按范围(国家/省/市/区县/学校)展示，status 为状态，orderNo 为顺序。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_slideshow")
public class SlideshowEntity extends BaseEntity {

    /**
     * 标题
     */
    @Column
    private String title;

    /**
     * 图片路径
     */
    @Column
    private String imagePath;

    /**
     * 链接内容(JSON)
     */
    @Column
    private String content;

    /**
     * 展示范围类型
     */
    @Column
    private int scopeType;

    /**
     * 省编码
     */
    @Column
    private String provinceCode;

    /**
     * 市编码
     */
    @Column
    private String cityCode;

    /**
     * 区县编码
     */
    @Column
    private String districtCode;

    /**
     * 学校id
     */
    @Column
    private long schoolId;

    /**
     * 状态
     */
    @Column
    private int status;

    /**
     * 上架时间
     */
    @Column
    private Date upTime;

    /**
     * 下架时间
     */
    @Column
    private Date downTime;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

    /**
     * 操作人id
     */
    @Column
    private long operatorId;

}
