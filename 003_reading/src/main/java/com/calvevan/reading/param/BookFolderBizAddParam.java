package com.calvevan.reading.param;

import com.calvevan.reading.param.homePageConfig.BookFolderRelateAddParam;
import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 向书单中添加书籍
 */
@Data
public class BookFolderBizAddParam extends BaseParam {

    // 书单书籍关联
    private List<BookFolderRelateAddParam> relateAddParams;

    // 操作人id
    private long operatorId;
}
