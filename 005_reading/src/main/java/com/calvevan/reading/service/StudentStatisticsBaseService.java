/*
 * Spring service for per-student statistics rows. The generic create, update, delete and listing
 * go to the inherited DtoBaseService. A single-row lookup, a list lookup and a per-user count are
 * forwarded to StudentStatisticsBaseDao. Each public call runs in the transaction that the
 * class-level @Transactional sets up.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.StudentStatisticsBaseDao;
import com.calvevan.reading.dto.StudentStatisticsDto;
import com.calvevan.reading.entity.StudentStatisticsEntity;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsAddParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsSearchParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudentStatisticsBaseService extends
    DtoBaseService<StudentStatisticsBaseDao, StudentStatisticsEntity, StudentStatisticsDto> implements
    IStudentStatisticsBaseService {

    @Autowired
    private StudentStatisticsBaseDao studentStatisticsBaseDao;

    @Override
    public StudentStatisticsDto addOne(StudentStatisticsAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<StudentStatisticsDto> addBatch(List<StudentStatisticsAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StudentStatisticsUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<StudentStatisticsUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Explicit super keeps this from calling itself, because delete(id) without it would bind to
     * this override.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<StudentStatisticsDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<StudentStatisticsDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns one StudentStatisticsDto from the DAO's selectByParam, while listByParam below takes
     * the same parameter type and returns every match.
     */
    public StudentStatisticsDto selectByParam(StudentStatisticsSearchParam param){
        return studentStatisticsBaseDao.selectByParam(param);
    }

    public List<StudentStatisticsDto> listByParam(StudentStatisticsSearchParam param){
        return studentStatisticsBaseDao.listByParam(param);
    }

    /**
     * Returns the DAO's count for this user id unchanged, as a plain int.
     */
    public int getExistCount(long userId){
        return studentStatisticsBaseDao.getExistCount(userId);
    }
}
