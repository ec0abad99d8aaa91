package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookFolderRelateDto;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 新接口 书籍-文件夹关联表
 */


public interface IBookFolderRelateBaseService extends IBaseService<BookFolderRelateDto, BookFolderRelateAddParam, BookFolderRelateUpdateParam>{

    /**
     * 根据文件夹的id返回所有的关联书籍
     * @param bookFolderRelateSearchParam 参数实体类
     * @return List<BookFolderRelateDto>
     */
    List<BookFolderRelateDto> listByParam(BookFolderRelateSearchParam bookFolderRelateSearchParam, Page page);

    /**
     * 根据书籍id删除关联表
     * @param bookId
     */
    void deleteBookRelate(long bookId);
}
