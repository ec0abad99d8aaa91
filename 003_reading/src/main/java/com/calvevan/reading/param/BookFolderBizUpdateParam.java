package com.calvevan.reading.param;

import com.calvevan.reading.param.homePageConfig.BookFolderRelateUpdateParam;
import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 更新书单下的书籍
 */
@Data
public class BookFolderBizUpdateParam extends BaseParam {

    // 书单书籍关联
    private List<BookFolderRelateUpdateParam> relateUpdateParams;

    // 操作人id
    private long operatorId;
}
