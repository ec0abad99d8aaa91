/*
 * Spring service for study record static rows. The generic CRUD and list operations delegate to
 * the inherited DtoBaseService. The single custom query, which returns one aggregated DTO, is
 * forwarded to the DAO. Each public method runs inside the transaction declared at class level.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.StudyRecordStaticBaseDao;
import com.calvevan.reading.dto.StudyRecordStaticDto;
import com.calvevan.reading.entity.StudyRecordStaticEntity;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticAddParam;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticSearchParam;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudyRecordStaticBaseService extends
    DtoBaseService<StudyRecordStaticBaseDao, StudyRecordStaticEntity, StudyRecordStaticDto> implements
    IStudyRecordStaticBaseService {

    /**
     * The field is named studyRecordPersonDayStaticBaseDao but holds the StudyRecordStaticBaseDao;
     * only listSumByParam uses it.
     */
    @Autowired
    private StudyRecordStaticBaseDao studyRecordPersonDayStaticBaseDao;

    @Override
    public StudyRecordStaticDto addOne(StudyRecordStaticAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<StudyRecordStaticDto> addBatch(List<StudyRecordStaticAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StudyRecordStaticUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<StudyRecordStaticUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * super prevents self-recursion, because delete(id) alone would bind to this override.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<StudyRecordStaticDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<StudyRecordStaticDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns a single StudyRecordStaticDto from the DAO's listSumByParam, not a list; when
     * nothing matches, the outcome depends on the DAO query.
     */
    public StudyRecordStaticDto listSumByParam(StudyRecordStaticSearchParam param){
        return studyRecordPersonDayStaticBaseDao.listSumByParam(param);
    }
}
