/*
 * Spring service for release records. The generic create, update, delete and id- or map-based list
 * calls go to the inherited DtoBaseService methods. The release-specific queries and status or
 * end-time updates forward their arguments unchanged to the injected ReleaseBaseDao. The
 * class-level @Transactional makes each public call, batch calls included, run inside a Spring
 * transaction. Paged methods pass the caller's Page to the DAO and return what page.setList gives
 * back for the rows found.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ReleaseBaseDao;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.entity.ReleaseEntity;
import com.calvevan.reading.param.ReleaseAddParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.web.annotation.NotValid;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReleaseBaseService extends
    DtoBaseService<ReleaseBaseDao, ReleaseEntity, ReleaseDto> implements
    IReleaseBaseService {

    /**
     * DAO handle used only by the release-specific methods below; the generic CRUD methods reach
     * the database through the superclass instead.
     */
    @Autowired
    private ReleaseBaseDao releaseBaseDao;

    @Override
    public ReleaseDto addOne(ReleaseAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ReleaseDto> addBatch(List<ReleaseAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ReleaseUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ReleaseUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * The super qualifier is required, because an unqualified delete(id) with a long argument
     * would resolve to this same method and recurse without end.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<ReleaseDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ReleaseDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<ReleaseDto> listByParam(ReleaseSearchParam param) {
        return releaseBaseDao.listByParam(param);
    }

    /**
     * Runs the same DAO query as the one-argument overload, but passes the Page along so that only
     * that page of rows comes back, then stores those rows on the Page.
     */
    public Page<ReleaseDto> listByParam(ReleaseSearchParam param,
        Page page) {
        return page.setList(releaseBaseDao.listByParam(
            param, page));
    }

    /**
     * Hands the id straight to updateReleaseStatusBy and returns the DAO's int result unchanged;
     * nothing here checks that the id exists.
     */
    public int updateReleaseStatus(long readId) {
        return releaseBaseDao.updateReleaseStatusBy(readId);
    }

    /**
     * 更新活动截止时间
     */
    public int adjustReleaseEndTime(long releaseId, Date endTime) {
        return releaseBaseDao.adjustReleaseEndTime(releaseId, endTime);
    }

    /**
     * Puts the rows from listRelease for this user and class into the given Page; pageRecentlylist
     * below follows the same steps with the listReleaseRecently query.
     */
    public Page<ReleaseDto> pagelist(long userId,
        @NotValid long classId, Page page) {
        List<ReleaseDto> templist = releaseBaseDao
            .listRelease(userId, classId, page);
        return page.setList(templist);
    }


    /**
     * 查询正在进行中的读书活动
     */
    public List<ReleaseDto> getReleaseNotEndList(List<Long> classIds){
        return releaseBaseDao.getReleaseNotEndList(classIds);
    }

    public Page<ReleaseDto> pageRecentlylist(long userId,
        @NotValid long classId, Page page) {
        List<ReleaseDto> templist = releaseBaseDao
            .listReleaseRecently(userId, classId, page);
        return page.setList(templist);
    }

    public List<Long> getClassIdBy(long bookId, long userId) {
        return releaseBaseDao.getClassIdBy(bookId, userId);
    }

    /**
     * Reads by primary key through the inherited get rather than through a DAO query of its own.
     */
    public ReleaseDto getReleaseDetail(long releaseId) {
        return get(releaseId);
    }
    public List<Long> getOnReadingIds(long bookId){
        return releaseBaseDao.getOnReadingIds(bookId);
    }

    public List<ReleaseDto> countByUserDate(ReleaseSearchParam param){
        return releaseBaseDao.countByUserDate(param);
    }

}
