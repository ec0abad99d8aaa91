/*
 * Wraps UserReadLineBookRecordBaseDao as a transactional Spring service for
 * UserReadLineBookRecordEntity rows exposed as UserReadLineBookRecordDto. Add, update, delete and
 * id- or map-based lists delegate to the inherited DtoBaseService methods. Only the search by
 * UserReadLineBookRecordSerchParam calls the injected DAO, and each public call runs in a Spring
 * transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserReadLineBookRecordBaseDao;
import com.calvevan.reading.dto.UserReadLineBookRecordDto;
import com.calvevan.reading.entity.UserReadLineBookRecordEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserReadLineBookRecordBaseService extends DtoBaseService<UserReadLineBookRecordBaseDao, UserReadLineBookRecordEntity, UserReadLineBookRecordDto> implements IUserReadLineBookRecordBaseService{
    /**
     * DAO used only by list(UserReadLineBookRecordSerchParam); every other method reaches storage
     * through super.
     */
    @Autowired
    private UserReadLineBookRecordBaseDao userReadLineBookRecordBaseDao;

    public UserReadLineBookRecordDto addOne(UserReadLineBookRecordAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserReadLineBookRecordDto> addBatch(List<UserReadLineBookRecordAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserReadLineBookRecordUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserReadLineBookRecordUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Deletes every id in the list through the base batch delete; delete(long) handles a single
     * id.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserReadLineBookRecordDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserReadLineBookRecordDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged search: no Page is passed, so the DAO's query alone decides how many rows come back.
     */
    public List<UserReadLineBookRecordDto> list(UserReadLineBookRecordSerchParam searchParam){
        return userReadLineBookRecordBaseDao.list(searchParam);
    }
}
