/*
 * Plain serializable holder for one guide resource record. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, so the class has fields only and no logic of its own.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class GuideResourceDto implements Serializable {

    /**
     * The id, type, order, count and app fields are primitives, so an unset value reads as 0 or
     * false, never null, and cannot be told apart from a real zero.
     */
    private long id;
    /**
     * 文件类型
     */
    private int fileType;
    /**
     * 来源类型
     */
    private int fromType;
    /**
     * 来自类型id
     */
    private long fromId;
    /**
     * 名称
     */
    private String name;
    /**
     * 素材路径
     */
    private String path;
    /**
     * 排序号
     */
    private int orderNo;
    /**
     * 封面路径
     */
    private String coverPath;
    /**
     * 播放次数
     */
    private int playNum;
    /**
     * 创建日期
     */
    private Date createTime;
    /**
     * 更新日期
     */
    private Date updateTime;
    /**
     * 应用代码
     */
    private long appId;
    /**
     * 删除标记
     */
    private boolean deleteMark;
    /**
     * 创建者id
     */
    private long createrId;

    /**
     * Like the other String and Date fields, pathUrl and coverPathUrl stay null until set.
     */
    private String pathUrl;
    private String coverPathUrl;
}
