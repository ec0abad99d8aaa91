/*
 * Wraps UserReadStatisticsBaseDao as a transactional Spring service for UserReadStatisticsEntity
 * rows exposed as UserReadStatisticsDto. Add, update, delete and id- or map-based lists delegate
 * to the inherited DtoBaseService methods. Searches by UserReadStatisticsSearchParam call the
 * injected DAO, either unpaged or paged through a Page, and each public call runs in a Spring
 * transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserReadStatisticsBaseDao;
import com.calvevan.reading.dto.UserReadStatisticsDto;
import com.calvevan.reading.entity.UserReadStatisticsEntity;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsAddParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserReadStatisticsBaseService extends DtoBaseService<UserReadStatisticsBaseDao, UserReadStatisticsEntity, UserReadStatisticsDto> implements IUserReadStatisticsBaseService{
    /**
     * DAO used by both search-param list methods; the generic methods go through super.
     */
    @Autowired
    private UserReadStatisticsBaseDao userReadStatisticsBaseDao;

    public UserReadStatisticsDto addOne(UserReadStatisticsAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserReadStatisticsDto> addBatch(List<UserReadStatisticsAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserReadStatisticsUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserReadStatisticsUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserReadStatisticsDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserReadStatisticsDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged form of the DAO list query; pagelist calls the DAO's overload that also takes a
     * Page.
     */
    public List<UserReadStatisticsDto> list(UserReadStatisticsSearchParam searchParam){
        return userReadStatisticsBaseDao.list(searchParam);
    }

    /**
     * The DAO's paged list overload supplies the rows, which are set on the Page that was passed
     * in. Whatever setList returns is the result.
     */
    public Page<UserReadStatisticsDto> pagelist(UserReadStatisticsSearchParam searchParam, Page page){
        return page.setList(userReadStatisticsBaseDao.list(searchParam, page));
    }
}
