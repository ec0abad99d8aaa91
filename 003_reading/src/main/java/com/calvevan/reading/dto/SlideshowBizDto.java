package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 轮播图（后台列表和用户端列表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SlideshowBizDto extends SlideshowDto {

    // 图片地址
    private String imageUrl;

    // 投放范围名称
    private String scopeName;

    // 操作人姓名
    private String operator;

    // 链接对象名称（content 中的 objectName）
    private String linkName;
}
