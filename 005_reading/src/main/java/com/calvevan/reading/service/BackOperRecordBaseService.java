/*
 * Back-office operation records are handled by a transactional Spring service. Every method
 * forwards to the matching DtoBaseService operation, and each add or update takes its own param
 * type. Returned counts and DTOs come from the base class unchanged. Because of @Transactional, a
 * runtime exception inside any public method called through the proxy rolls back that call's
 * writes.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BackOperRecordBaseDao;
import com.calvevan.reading.dto.BackOperRecordDto;
import com.calvevan.reading.entity.BackOperRecordEntity;
import com.calvevan.reading.param.homePageConfig.BackOperRecordAddParam;
import com.calvevan.reading.param.homePageConfig.BackOperRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BackOperRecordBaseService extends DtoBaseService<BackOperRecordBaseDao, BackOperRecordEntity, BackOperRecordDto> implements IBackOperRecordBaseService {
    @Autowired
    private BackOperRecordBaseDao backOperRecordBaseDao;

    @Override
    public BackOperRecordDto addOne(BackOperRecordAddParam objectAdd) {
        // The cast narrows the inherited add result to BackOperRecordDto and throws
        // ClassCastException if the base returns another type.
        return (BackOperRecordDto) super.add(objectAdd);
    }

    public List<BackOperRecordDto> addBatch(List<BackOperRecordAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BackOperRecordUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BackOperRecordUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        // The whole id list goes in one batchDelete call, and the int it returns is passed back to
        // the caller.
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        // The super prefix is required, because calling delete(id) unqualified would pick this
        // method again and recurse.
        return super.delete(id);
    }

    public List<BackOperRecordDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BackOperRecordDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }
}
