/*
 * Spring service for static record rows. The standard CRUD and list calls delegate to the
 * inherited DtoBaseService. The one custom lookup builds its own search parameter from the current
 * date and the caller's type string. Every public method runs in the transaction declared at class
 * level.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.StaticRecordBaseDao;
import com.calvevan.reading.dto.StaticRecordDto;
import com.calvevan.reading.entity.StaticRecordEntity;
import com.calvevan.reading.param.StaticRecordAddParam;
import com.calvevan.reading.param.StaticRecordSearchParam;
import com.calvevan.reading.param.StaticRecordUpdateParam;
import com.we.core.common.util.DateUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StaticRecordBaseService extends
    DtoBaseService<StaticRecordBaseDao, StaticRecordEntity, StaticRecordDto> implements
    IStaticRecordBaseService {

    @Autowired
    private StaticRecordBaseDao staticRecordBaseDao;

    @Override
    public StaticRecordDto addOne(StaticRecordAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<StaticRecordDto> addBatch(List<StaticRecordAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StaticRecordUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<StaticRecordUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * super is needed here; an unqualified delete(id) would resolve to this method and recurse.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<StaticRecordDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<StaticRecordDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Builds a StaticRecordSearchParam from DateUtil.nowDate() and the given type, so the same
     * type can match a different row on a different day. The caller cannot choose the date, and
     * the DAO's single result is returned as is.
     */
    public StaticRecordDto getOneByParam(String type) {
        return staticRecordBaseDao.getOneByParam(new StaticRecordSearchParam(DateUtil.nowDate(), type));
    }
}
