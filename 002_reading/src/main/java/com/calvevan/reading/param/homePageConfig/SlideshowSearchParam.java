/*
 * Carries the filters for a slideshow search on top of the shared base parameters, with Lombok
 * generating the accessors.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 轮播图查询入参
 */
@Data
public class SlideshowSearchParam extends BaseParam{
    //地区层级
    private String provinceCode;
    private String  cityCode;
    private String districtCode;
    //学校id
    private long schoolId;
    //是否启用 0-未启用 1-启用
    private int status ;
    private int scopeType;

    /**
     * Defaults to 1 unless a caller sets it.
     */
    private int orderType = 1;
}
