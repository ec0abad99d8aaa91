package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 轮播图修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SlideshowUpdateParam extends BaseParam {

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

}
