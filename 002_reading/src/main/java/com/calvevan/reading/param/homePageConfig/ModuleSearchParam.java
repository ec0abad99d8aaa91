package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * b_reading_module_info
 */
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class ModuleSearchParam extends BaseParam {
    /**
     * 主键id
     */
    private long id;
    /**
     * 模块类型, 0: 分类; 1: 内容
     */
    private int type;
    /**
     * 可见范围, 0:仅自己可见, 1: 老师可见，2: 学生可见, 用编码表示
     	-1,则全部可见
     */
    private long rangeCode;
    /**
     * 是否显示，0：不显示，1：显示
     */
    private String showStatus;
    /**
     * 模块名称
     */
    private String title;
    /**
     * 显示全部按钮，0：不显示，1：显示
     */
    private int buttonShow;
    /**
     * 可显示数量，0则全部显示
     */
    private long showNum;
    /**
     * 上级分类id
     */
    private long parentId;
    /**
     * 分类id
     */
    private long categoryId;
}
