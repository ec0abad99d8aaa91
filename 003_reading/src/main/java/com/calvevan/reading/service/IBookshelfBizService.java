package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookshelfBizDto;
import com.calvevan.reading.dto.BookshelfDto;
import com.calvevan.reading.param.BookshelfAddParam;
import com.calvevan.reading.param.BookshelfListParam;

import java.util.List;

/**
 * <b>功能：</b> 书架<br>
 * <b>描述：</b><br>
 *
 */
public interface IBookshelfBizService {

    /**
     * 创建
     * @param bookshelfAddParam
     * @return
     */
    BookshelfDto add(BookshelfAddParam bookshelfAddParam);

    /**
     * 查看
     * @param bookshelfListParam
     * @return
     */
    List<BookshelfBizDto> list(BookshelfListParam bookshelfListParam);

    /**
     * 是否存在
     * @param bookshelfListParam
     * @return
     */
    boolean existence(BookshelfListParam bookshelfListParam);
}
