package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 首页轮播图传输数据
 */
@Data
public class SlideshowDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 图片路径
     */
    private String imagePath;

    /**
     * 链接内容(JSON)
     */
    private String content;

    /**
     * 展示范围类型
     */
    private int scopeType;

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区县编码
     */
    private String districtCode;

    /**
     * 学校id
     */
    private long schoolId;

    /**
     * 状态
     */
    private int status;

    /**
     * 上架时间
     */
    private Date upTime;

    /**
     * 下架时间
     */
    private Date downTime;

    /**
     * 排序号
     */
    private int orderNo;

    /**
     * 操作人id
     */
    private long operatorId;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

}
