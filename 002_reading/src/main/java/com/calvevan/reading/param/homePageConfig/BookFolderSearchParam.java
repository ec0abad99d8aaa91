package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书籍文件夹查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookFolderSearchParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 文件夹名称
     */
    private String name;

}
