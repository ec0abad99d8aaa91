/*
 * Wraps UserReadBaseDao as a transactional Spring service for user read records, mapped between
 * UserReadEntity and UserReadDto. CRUD and id- or map-based lists delegate to the inherited
 * DtoBaseService. Searches, the latest-record lookup, the info update, grouping and the paged book
 * list call the DAO directly. listOrderByReadNum flattens the DAO's id rows into a plain id list
 * and keeps it in a Spring cache, so repeated calls can reuse one stored result.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserReadBaseDao;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.entity.UserReadEntity;
import com.calvevan.reading.param.userReadBook.UserReadAddParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserReadBaseService extends DtoBaseService<UserReadBaseDao, UserReadEntity, UserReadDto> implements IUserReadBaseService{
    /**
     * Injected DAO for the queries that are not routed through super.
     */
    @Autowired
    private UserReadBaseDao userReadBaseDao;

    public UserReadDto addOne(UserReadAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserReadDto> addBatch(List<UserReadAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserReadUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserReadUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserReadDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserReadDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    public List<UserReadDto> list(UserReadSearchParam searchParam){
        return userReadBaseDao.list(searchParam);
    }

    public UserReadDto getLastRecord(UserReadSearchParam searchParam){
        return userReadBaseDao.getLastRecord(searchParam);
    }

    public int updateInfo(UserReadUpdateParam updateParam){
        return userReadBaseDao.updateInfo(updateParam);
    }

    /**
     * The same Page is handed to the DAO, which uses it for paging, and the returned list is set
     * on it. Whatever setList returns is the result, so callers receive BookDto rows rather than
     * UserReadDto.
     */
    public Page<BookDto> userReadList(UserReadSearchParam searchParam, Page page){
        return page.setList(userReadBaseDao.userReadList(searchParam, page));
    }

    public List<UserReadDto> listGroupByUserBook(UserReadSearchParam searchParam){
        return userReadBaseDao.listGroupByUserBook(searchParam);
    }

    // Returns null when the DAO yields no ids.
    @Cacheable(value = "UserReadDto#600", key = "'UserReadBaseService_listOrderByReadNum'")
    public List<Long> listOrderByReadNum() {
        // The cache key is a constant and the method takes no parameters, so every call shares one
        // entry in the "UserReadDto#600" cache. Changes to the underlying data are not seen while
        // that entry is present.
        List<Map<String, Long>> longIds = userReadBaseDao.getReadNumListIds();
        List<Long> result = CollectionUtil.list();
        if(!Util.isEmpty(longIds)) {
            longIds.forEach(item ->{
                // Rows become ids in DAO order, so [{id=5},{id=9}] becomes [5, 9]; a row without
                // an "id" key adds null to the list.
                Long id = item.get("id");
                result.add(id);
            });
            return result;
        }
        return null;
    }

}
