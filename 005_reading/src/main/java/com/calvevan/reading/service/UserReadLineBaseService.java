/*
 * Wraps UserReadLineBaseDao as a transactional Spring service for UserReadLineEntity rows exposed
 * as UserReadLineDto. Add, update, delete and id- or map-based lists pass to the inherited
 * DtoBaseService methods. The parameter-object list and the userReadSum aggregate call the
 * injected DAO directly, and each public call runs in a Spring transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserReadLineBaseDao;
import com.calvevan.reading.dto.UserReadLineDto;
import com.calvevan.reading.entity.UserReadLineEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserReadLineBaseService extends DtoBaseService<UserReadLineBaseDao, UserReadLineEntity, UserReadLineDto> implements IUserReadLineBaseService{
    /**
     * DAO used by the two search-param methods; every other method goes through super.
     */
    @Autowired
    private UserReadLineBaseDao userReadLineBaseDao;

    public UserReadLineDto addOne(UserReadLineAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserReadLineDto> addBatch(List<UserReadLineAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserReadLineUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserReadLineUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Batch delete by a list of ids; delete(long) covers a single row.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserReadLineDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserReadLineDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    public List<UserReadLineDto> list(UserReadLineSearchParam searchParam){
        return userReadLineBaseDao.list(searchParam);
    }

    /**
     * Returns one UserReadLineDto, as built by the DAO's summing query for the given search
     * parameters, rather than a list of rows.
     */
    public UserReadLineDto userReadSum(UserReadLineSearchParam searchParam){
        return userReadLineBaseDao.userReadSum(searchParam);
    }
}
