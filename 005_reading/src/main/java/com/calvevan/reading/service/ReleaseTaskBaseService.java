/*
 * Spring service for release task records, built like the other base services in this package.
 * Generic create, update, delete and id- or map-based listing go to inherited DtoBaseService
 * methods, and every other method forwards its arguments unchanged to ReleaseTaskBaseDao. Each
 * public call runs in the transaction opened by the class-level @Transactional. The shown methods
 * add no checks of their own, so null handling and validation are left to callers and to the DAO
 * queries.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ReleaseTaskBaseDao;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudentReadingSearchDto;
import com.calvevan.reading.entity.ReleaseTaskEntity;
import com.calvevan.reading.param.ReleaseTaskAddParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.calvevan.reading.param.ReleaseTaskUpdateParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.web.annotation.NotValid;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReleaseTaskBaseService extends
    DtoBaseService<ReleaseTaskBaseDao, ReleaseTaskEntity, ReleaseTaskDto> implements
    IReleaseTaskBaseService {

    /**
     * Used only by the custom query and status methods; the generic ones go through the
     * superclass.
     */
    @Autowired
    private ReleaseTaskBaseDao releaseTaskBaseDao;

    @Override
    public ReleaseTaskDto addOne(ReleaseTaskAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ReleaseTaskDto> addBatch(List<ReleaseTaskAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ReleaseTaskUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ReleaseTaskUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Calls super explicitly, because an unqualified delete(id) would pick this exact overload and
     * recurse.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<ReleaseTaskDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ReleaseTaskDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<ReleaseTaskDto> listByParam(ReleaseTaskSearchParam param) {
        return releaseTaskBaseDao.listByParam(param);
    }

    /**
     * Same DAO query as the one-argument overload, with the Page passed through so that only one
     * page of rows is fetched; the result of page.setList is returned.
     */
    public Page<ReleaseTaskDto> listByParam(ReleaseTaskSearchParam param,
        Page page) {
        return page.setList(releaseTaskBaseDao.listByParam(
            param, page));
    }

    public int updateTaskStatus(long readId) {
        return releaseTaskBaseDao.updateTaskStatusBy(readId);
    }

    /**
     * Unlike updateTaskStatus, which works from a single id, this sends both the release id and
     * the user id to adjustTaskStatusBy.
     */
    public int adjustTaskStatus(long releaseId, long userId) {
        return releaseTaskBaseDao.adjustTaskStatusBy(releaseId, userId);
    }

    /**
     * Passes the search criteria and the candidate student id list together to getNotClockStuIds
     * and returns the id list that the DAO selects.
     */
    public List<Long> getNotClockStuIds(StudyRecordSearchParam searchParam, @NotValid List<Long> stuIds){
        return releaseTaskBaseDao.getNotClockStuIds(searchParam, stuIds);
    }

    /**
     * order and type are handed to listReleaseTask as given, together with the Page, and the
     * returned rows are stored through page.setList.
     */
    public Page<ReleaseTaskDto> pagelist(long userId, int order, int type, Page page){
        return  page.setList(releaseTaskBaseDao.listReleaseTask(userId, order, type, page));
    }

    /**
     * The rows are StudentReadingSearchDto, not ReleaseTaskDto, so this Page holds a different
     * element type than the one from pagelist.
     */
    public Page<StudentReadingSearchDto> searchlist(long userId, int order,
        @NotValid String content, Page page){
        return page.setList(releaseTaskBaseDao.searchlist(userId, order, content, page));
    }

    public List<Long> getBookListByUser(ReleaseTaskSearchParam param){
        return releaseTaskBaseDao.getBookListByUser(param);
    }

    /**
     * Both lookups take one long but run different DAO queries, releaseTaskById and
     * releaseTaskByObjectId, so the caller must pick the one that matches the id it holds.
     */
    public ReleaseTaskDto releaseTaskById(long id){
        return releaseTaskBaseDao.releaseTaskById(id);
    }
    public ReleaseTaskDto releaseTaskByObjectId(long id){
        return releaseTaskBaseDao.releaseTaskByObjectId(id);
    }

    /**
     * Returns a list of ids, not a number; StudyRecordBaseService.getClockProgress uses this list
     * as user ids and skips its note count when the list is empty.
     */
    public List<Long> getReleaseCount(long releaseId){
        return releaseTaskBaseDao.getReleaseCount(releaseId);
    }

}
