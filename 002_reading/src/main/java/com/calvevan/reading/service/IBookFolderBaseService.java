package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookFolderDto;
import com.calvevan.reading.param.homePageConfig.BookFolderAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 新接口 书籍文件夹表
 */


public interface IBookFolderBaseService extends IBaseService<BookFolderDto, BookFolderAddParam, BookFolderUpdateParam>{

    /**
     * 返回所有的文件夹
     * @return List<BookFolderDto>
     */
    List<BookFolderDto> listByParam(BookFolderSearchParam bookFolderSearchParam, Page page);
}
