package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookFolderBizDto;
import com.calvevan.reading.dto.BookFolderDto;
import com.calvevan.reading.param.BookFolderBizAddParam;
import com.calvevan.reading.param.BookFolderBizUpdateParam;
import com.calvevan.reading.param.homePageConfig.BookFolderAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 书单业务接口（后台书单管理，操作写入后台操作记录）
 */
public interface IBookFolderBizService {

    /**
     * 新建书单
     */
    BookFolderDto addOne(BookFolderAddParam addParam);

    /**
     * 修改书单
     */
    void updateOne(BookFolderUpdateParam updateParam);

    /**
     * 向书单中添加书籍
     */
    void addBooks(BookFolderBizAddParam addParam);

    /**
     * 更新书单下书籍
     */
    void updateBooks(BookFolderBizUpdateParam updateParam);

    /**
     * 删除书单及其书籍关联
     */
    void deleteOne(long id, long userId);

    /**
     * 后台书单列表
     */
    List<BookFolderBizDto> listBack(BookFolderSearchParam searchParam, Page page);

    /**
     * 书单中的书籍
     */
    Object getFolderBooks(long folderId, Page page);
}
