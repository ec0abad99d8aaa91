/*
 * Manages book folders for the back office: it creates, updates, deletes and fills folders, and
 * lists them with operator names and cover URLs. Each changing method also writes an operation
 * record through setOperInfo, built from the folder's id, name and operator id, with the
 * operator's full name when the user cache has it. The book-list methods log against the folder
 * named by the first relate param's folderId, so those param lists must not be empty.
 */
package com.calvevan.reading.service;

import com.alibaba.fastjson.JSONObject;
import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookFolderBizDto;
import com.calvevan.reading.dto.BookFolderDto;
import com.calvevan.reading.dto.BookFolderRelateDto;
import com.calvevan.reading.enums.BackOperTypeEnum;
import com.calvevan.reading.param.BookFolderBizAddParam;
import com.calvevan.reading.param.BookFolderBizUpdateParam;
import com.calvevan.reading.param.homePageConfig.BackOperRecordAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookFolderBizService implements IBookFolderBizService {

    @Autowired
    private IBookFolderBaseService bookFolderBaseService;

    @Autowired
    private IBookFolderRelateBaseService bookFolderRelateBaseService;

    @Autowired
    private IBookBizService bookBizService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IBackOperRecordBaseService backOperRecordBaseService;

    @Autowired
    private FilePathService filePathService;

    /**
     * 创建书单
     *
     * @param addParam
     */
    @Override
    public BookFolderDto addOne(BookFolderAddParam addParam) {
        // The created folder returned by the base service supplies the id and name for the log,
        // and it is also returned to the caller.
        BookFolderDto folderDto = (BookFolderDto) bookFolderBaseService.addOne(addParam);
        setOperInfo(BackOperTypeEnum.CREATE_FOLDER.intKey(), folderDto);
        return folderDto;
    }

    /**
     * 修改书单
     *
     * @param updateParam
     */
    @Override
    public void updateOne(BookFolderUpdateParam updateParam) {
        bookFolderBaseService.updateOne(updateParam);
        // The log uses a copy of the update param, not a reload, so its name and operator come
        // from the param; a param without a name logs a null name.
        BookFolderDto folderDto = (BookFolderDto) BeanTransferUtil.toObject(updateParam, BookFolderDto.class);
        setOperInfo(BackOperTypeEnum.UPDATE_FOLDER.intKey(), folderDto);
    }

    /**
     * 向书单中添加书
     *
     * @param addParam
     */
    @Override
    public void addBooks(BookFolderBizAddParam addParam) {
        bookFolderRelateBaseService.addBatch(addParam.getRelateAddParams());
        // get(0) throws IndexOutOfBoundsException on an empty list. The folder is loaded after the
        // batch insert, and the caller's operator id is set on it for the log.
        BookFolderDto folderDto = (BookFolderDto) bookFolderBaseService.get(addParam.getRelateAddParams().get(0).getFolderId());
        folderDto.setOperatorId(addParam.getOperatorId());
        setOperInfo(BackOperTypeEnum.ADJUST.intKey(), folderDto);
    }

    /**
     * 更新书单下书籍
     *
     * @param updateParam
     */
    @Override
    public void updateBooks(BookFolderBizUpdateParam updateParam) {
        bookFolderRelateBaseService.updateBatch(updateParam.getRelateUpdateParams());
        // The same rule as addBooks applies: the first update param names the folder that is
        // logged.
        BookFolderDto folderDto = (BookFolderDto) bookFolderBaseService.get(updateParam.getRelateUpdateParams().get(0).getFolderId());
        folderDto.setOperatorId(updateParam.getOperatorId());
        setOperInfo(BackOperTypeEnum.ADJUST.intKey(), folderDto);
    }

    /**
     * 删除书单
     *
     * @param id
     * @param userId
     */
    @Override
    public void deleteOne(long id, long userId) {
        // The folder is read and logged before it is deleted, because its name is no longer
        // available afterwards. The folder row is removed before its book relations.
        BookFolderDto folderDto = (BookFolderDto) bookFolderBaseService.get(id);
        folderDto.setOperatorId(userId);
        setOperInfo(BackOperTypeEnum.DELETE_FOLDER.intKey(), folderDto);
        bookFolderBaseService.delete(id);
        bookFolderRelateBaseService.deleteBookRelate(id);
    }

    /**
     * 日志记录
     *
     * @param type
     * @param bookFolderDto
     */
    private void setOperInfo(int type, BookFolderDto bookFolderDto) {
        Map<String, Object> map = new HashMap<>();
        // Builds the record from the type, the folder id and the operator id. The full name stays
        // unset when the user cache returns nothing for the operator.
        BackOperRecordAddParam addParam = new BackOperRecordAddParam(type, bookFolderDto.getId(), bookFolderDto.getOperatorId());
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(bookFolderDto.getOperatorId());
        if (!Util.isEmpty(userDetailDto)) {
            addParam.setFullName(userDetailDto.getFullName());
        }
        // The text is the type's label, then "了 ", the folder name and " 书单". It is stored as JSON
        // under the single key operInfo.
        map.put("operInfo", BackOperTypeEnum.getType(type).value() + "了 " + bookFolderDto.getName() + " 书单");
        addParam.setOtherInfo(JSONObject.toJSON(map).toString());
        backOperRecordBaseService.addOne(addParam);
    }

    /**
     * 获取后台书单列表
     *
     * @param searchParam
     * @return
     */
    @Override
    public List<BookFolderBizDto> listBack(BookFolderSearchParam searchParam, Page page) {
        // An empty list, not null, is returned when no folders match the search and page.
        List<BookFolderBizDto> bookFolderBizDtos = CollectionUtil.list();
        List<BookFolderDto> bookFolderDtos = bookFolderBaseService.listByParam(searchParam, page);
        if (!Util.isEmpty(bookFolderDtos)) {
            bookFolderBizDtos = BeanTransferUtil.toList(bookFolderDtos, BookFolderBizDto.class);
            bookFolderBizDtos.forEach(e -> {
                getOperatorName(e);
                getCoverUrl(e);
            });
        }
        return bookFolderBizDtos;
    }

    /**
     * 获取封面图标
     *
     * @param bookFolderBizDto
     */
    private void getCoverUrl(BookFolderBizDto bookFolderBizDto) {
        if (!Util.isEmpty(bookFolderBizDto.getCoverPath())) {
            bookFolderBizDto.setCoverUrl(filePathService.GetFriendlyURLString(bookFolderBizDto.getCoverPath()));
        }
    }

    /**
     * 获取操作者信息
     *
     * @param bookFolderBizDto
     */
    private void getOperatorName(BookFolderBizDto bookFolderBizDto) {
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(bookFolderBizDto.getOperatorId());
        if (!Util.isEmpty(userDetailDto)) {
            bookFolderBizDto.setOperator(userDetailDto.getFullName());
        }
    }

    /**
     * 获取书单书籍列表
     * 根据书单id获取书单信息
     * @param folderId
     * @param page
     * @return
     */
    @Override
    public Object getFolderBooks(long folderId, Page page) {
        BookFolderBizDto bookFolderBizDto = new BookFolderBizDto();
        // Only the page of relation rows is loaded. Each row then costs one bookBizService.get
        // call, and the relation order is kept.
        List<BookFolderRelateDto> relateDtos = bookFolderRelateBaseService.listByParam(new BookFolderRelateSearchParam(folderId), page);
        // When the folder has no books on this page, the returned DTO has no book list set; the
        // folder's own fields are not filled here.
        if (!Util.isEmpty(relateDtos)) {
            List<BookBizDto> bookBizDtos = CollectionUtil.list();
            relateDtos.forEach(e -> {
                BookBizDto bookBizDto = bookBizService.get(e.getBookId());
                bookBizDtos.add(bookBizDto);
            });
            bookFolderBizDto.setBookBizDtos(bookBizDtos);
        }
        return bookFolderBizDto;
    }
}
