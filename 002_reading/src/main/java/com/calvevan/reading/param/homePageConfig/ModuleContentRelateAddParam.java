/*
 * Carries the data for adding one module-to-content link, with orderNo ranking the content so that
 * larger numbers come first.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * b_reading_module_content_relate
 */
@Data
@NoArgsConstructor
@ToString
public class ModuleContentRelateAddParam extends BaseParam {
    /**
     * Module the content is attached to.
     */
    private long moduleId;
    /**
     * 内容id
     */
    private long contentId;
    /**
     * 排序，序号大的在前面
     */
    private int orderNo;
    /**
     * 创建人id
     */
    private long createrId;
    /**
     * 应用id
     */
    private long appId;
}
