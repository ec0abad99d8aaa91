/*
 * Spring service for slideshow records. The generic create, update, delete and id- or map-based
 * listing delegate to inherited DtoBaseService methods. Searching, per-user listing, the highest
 * order number and clearing a column are forwarded to SlideshowBaseDao. Every public method runs
 * inside the transaction declared at class level.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.SlideshowBaseDao;
import com.calvevan.reading.dto.SlideshowDto;
import com.calvevan.reading.entity.SlideshowEntity;
import com.calvevan.reading.param.homePageConfig.SlideshowAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SlideshowBaseService extends
    DtoBaseService<SlideshowBaseDao, SlideshowEntity, SlideshowDto> implements
    ISlideshowBaseService {

    @Autowired
    private SlideshowBaseDao slideshowBaseDao;

    @Override
    public SlideshowDto addOne(SlideshowAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<SlideshowDto> addBatch(List<SlideshowAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(SlideshowUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<SlideshowUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * The super qualifier avoids recursion, because an unqualified delete(id) would bind to this
     * method.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<SlideshowDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<SlideshowDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Passes the Page to the DAO but returns the raw list, without storing it on the Page as the
     * paged methods in the sibling services do.
     */
    public List<SlideshowDto> listByParam(SlideshowSearchParam searchParam, Page page){
        return slideshowBaseDao.listByParam(searchParam, page);
    }
    public List<SlideshowDto> listByParam(SlideshowSearchParam searchParam){
        return slideshowBaseDao.listByParam(searchParam);
    }

    /**
     * Runs a separate DAO query, listByUser, that takes the same search parameter type as
     * listByParam.
     */
    public List<SlideshowDto> listByUser(SlideshowSearchParam searchParam){
        return slideshowBaseDao.listByUser(searchParam);
    }

    /**
     * Returns the DAO's int as is; what comes back when the table has no rows is decided by the
     * DAO query.
     */
    public int getMaxOrderNo(){
        return slideshowBaseDao.getMaxOrderNo();
    }

    /**
     * Passes the row id and the column name, as a plain string, to the DAO and returns its int
     * result unchanged.
     */
    public int setNull(long id, String column){
        return slideshowBaseDao.setNull(id, column);
    };
}
