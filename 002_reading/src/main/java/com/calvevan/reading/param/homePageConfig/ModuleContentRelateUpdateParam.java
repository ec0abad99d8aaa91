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
public class ModuleContentRelateUpdateParam extends BaseParam {
    /**
     * 主键id
     */
    private long id;
    /**
     * 模块id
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
}
