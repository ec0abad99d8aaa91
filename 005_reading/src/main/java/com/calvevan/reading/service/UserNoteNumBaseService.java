/*
 * Wraps UserNoteNumBaseDao as a transactional Spring service for user note-number rows, mapped
 * between UserNoteNumEntity and UserNoteNumDto. Generic add, update, delete and id- or map-based
 * list calls pass straight to the inherited DtoBaseService methods. Parameter-object searches, the
 * note count and the per-user-and-book delete go through the injected DAO instead. Because the
 * class is annotated @Transactional, each public call runs inside a Spring transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.UserNoteNumBaseDao;
import com.calvevan.reading.dto.UserNoteNumDto;
import com.calvevan.reading.entity.UserNoteNumEntity;
import com.calvevan.reading.param.userNoteNum.UserNoteNumAddParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserNoteNumBaseService extends DtoBaseService<UserNoteNumBaseDao, UserNoteNumEntity, UserNoteNumDto> implements IUserNoteNumBaseService{
    /**
     * Injected DAO used only by the custom query methods below; the generic methods reach storage
     * through super instead.
     */
    @Autowired
    private UserNoteNumBaseDao userNoteNumBaseDao;

    public UserNoteNumDto addOne(UserNoteNumAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<UserNoteNumDto> addBatch(List<UserNoteNumAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    public int updateOne(UserNoteNumUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<UserNoteNumUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * This overload is chosen for a list of ids and deletes them in one batch; delete(long)
     * handles a single id.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public int delete(long id){
        return super.delete(id);
    }

    public List<UserNoteNumDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<UserNoteNumDto> list(Map<String,Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    public List<UserNoteNumDto> listByParam(UserNoteNumSearchParam param){
        return userNoteNumBaseDao.listByParam(param);
    }

    public UserNoteNumDto getOneByParam(UserNoteNumSearchParam param){
        return userNoteNumBaseDao.getOneByParam(param);
    }

    public int getNoteCountByParam(UserNoteNumSearchParam param){
        // The DAO returns a boxed Integer that may be null when nothing matches, so null is turned
        // into 0 before unboxing: null gives 0 and 7 gives 7. Without this check the caller would
        // get a NullPointerException.
        Integer number = userNoteNumBaseDao.getNoteCountByParam(param);
        return null == number ? 0 : number;
    }

    /**
     * Deletes by the pair of user id and book id rather than by row id, and returns whatever int
     * the DAO reports.
     */
    public int deleteNoteNumByUser(long userId, long bookId) {
        return userNoteNumBaseDao.deleteNoteNumByUser(userId, bookId);
    }
}
