/*
 * Wraps UserReadLineBookBaseDao as a transactional Spring service for UserReadLineBookEntity rows
 * exposed as UserReadLineBookDto. Plain CRUD and id- or map-based lists go to the inherited
 * DtoBaseService methods. Searches, a paged book list, a statistics query and a most-read query
 * use the injected DAO. Two of these take a Page that is passed on to the DAO for paging.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserReadLineBookBaseDao;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.entity.UserReadLineBookEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineBookAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserReadLineBookBaseService extends DtoBaseService<UserReadLineBookBaseDao, UserReadLineBookEntity, UserReadLineBookDto> implements IUserReadLineBookBaseService{
    /**
     * DAO for the custom queries below; the generic methods use super instead.
     */
    @Autowired
    private UserReadLineBookBaseDao userReadLineBookBaseDao;

    public UserReadLineBookDto addOne(UserReadLineBookAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserReadLineBookDto> addBatch(List<UserReadLineBookAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserReadLineBookUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserReadLineBookUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserReadLineBookDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserReadLineBookDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    public List<UserReadLineBookDto> list(UserReadLineBookSearchParam searchParam){
        return userReadLineBookBaseDao.list(searchParam);
    }

    /**
     * Calls the DAO's userReadList, sets the resulting BookDto list on the Page that was passed
     * in, and returns whatever setList returns.
     */
    public Page<BookDto> pageList(UserReadLineBookSearchParam searchParam, Page page){
        return page.setList(userReadLineBookBaseDao.userReadList(searchParam, page));
    }

    /**
     * Returns a single DTO carrying the DAO's statistics for the given parameters rather than a
     * list.
     */
    public UserReadLineBookDto getReadBookStatistics(UserReadLineBookSearchParam searchParam){
        return userReadLineBookBaseDao.getReadBookStatistics(searchParam);
    }

    /**
     * Unlike pageList, the Page is only passed to the DAO: the plain list comes back without being
     * set on the Page, so the caller reads paging details from its own Page object.
     */
    public List<UserReadLineBookDto> getMostReadBook(UserReadLineBookSearchParam param, Page page) {
        return userReadLineBookBaseDao.getMostReadBook(param, page);
    }
}
