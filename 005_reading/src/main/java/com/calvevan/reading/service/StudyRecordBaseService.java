/*
 * Spring service for study records. Most methods forward a search or update parameter unchanged to
 * StudyRecordBaseDao, and the generic CRUD calls go to the inherited DtoBaseService.
 * getClockProgress is the one method that combines sources: it reads one record, takes user ids
 * from ReleaseTaskBaseService, gets a note count from UserNoteNumBaseService, and fills two fields
 * on the result. countByParam goes through Spring's cache, so a repeated call with a parameter
 * that prints the same is answered without reaching the DAO. The class-level @Transactional covers
 * every public method.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.StudyRecordBaseDao;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.entity.StudyRecordEntity;
import com.calvevan.reading.param.StudyRecordAddParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.StudyRecordUpdateParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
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
public class StudyRecordBaseService extends
    DtoBaseService<StudyRecordBaseDao, StudyRecordEntity, StudyRecordDto> implements
    IStudyRecordBaseService {

    @Autowired
    private StudyRecordBaseDao studyRecordBaseDao;
    /**
     * Sibling services injected so that getClockProgress can read release user ids and note
     * counts.
     */
    @Autowired
    private ReleaseTaskBaseService releaseTaskBaseService;
    @Autowired
    private NoteBaseService noteBaseService;
    @Autowired
    private UserNoteNumBaseService userNoteNumBaseService;

    @Override
    public StudyRecordDto addOne(StudyRecordAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<StudyRecordDto> addBatch(List<StudyRecordAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StudyRecordUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<StudyRecordUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * The super qualifier is needed, because an unqualified delete(id) would call this method
     * again.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<StudyRecordDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<StudyRecordDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<Long> getStuId(StudyRecordSearchParam searchParam){
        return studyRecordBaseDao.getStuIdBy(searchParam);
    }

    public List<Long> getStudentStudyBookList(StudyRecordSearchParam param){
        return studyRecordBaseDao.getStudentStudyBookList(param);
    }

    public int updateStudyRecordStatus(long readId){
        return studyRecordBaseDao.updateStudyRecordStatus(readId);
    }

    public List<StudyRecordDto> listStudyRecord(StudyRecordSearchParam param){
        return studyRecordBaseDao.listStudyRecord(param);
    }

    public List<StudyRecordDto> countStudyRecord(StudyRecordSearchParam param){
        return studyRecordBaseDao.countStudyRecord(param);
    }

    public List<StudyRecordDto> ownClockInRecord(StudyRecordSearchParam param){
        return studyRecordBaseDao.getOwnClockInRecord(param);
    }

    public int getUserClockFlag(StudyRecordSearchParam studyRecordSearchParam){
        return studyRecordBaseDao.getUserClockFlag(studyRecordSearchParam);
    }

    public List<StudyRecordDto> getStuClock(StudyRecordSearchParam searchParam){
        return studyRecordBaseDao.getStuClock(searchParam);
    }

    public StudyRecordDto getOneStudyRecord(StudyRecordSearchParam param){
        return studyRecordBaseDao.getOneStudyRecord(param);
    }

    /**
     * Builds one user's reading progress for a release and book. The result is never null: when no
     * record is found, an empty StudyRecordDto is created so that the note count and the class
     * average can still be set on it.
     */
    public StudyRecordDto getClockProgress(StudyRecordSearchParam param){
        StudyRecordDto studyRecordDto = null;
        int noteCount = 0;
        // Copies userId into createrId so that getOneStudyRecord filters on the creator. This
        // changes the caller's param object, and the changed param is also what getClassAvgPageNum
        // receives further down.
        param.setCreaterId(param.getUserId());
        studyRecordDto = studyRecordBaseDao.getOneStudyRecord(param);
        if(studyRecordDto == null) studyRecordDto = new StudyRecordDto();
        List<Long> userIds = releaseTaskBaseService.getReleaseCount(param.getReleaseId());
        // An empty id list skips the note-count query and leaves noteCount at 0. For example, ids
        // [3, 7] with book 12 count the notes of those two users on that book, while [] yields 0.
        if(userIds.size() > 0){
             noteCount = userNoteNumBaseService.getNoteCountByParam(
                 new UserNoteNumSearchParam(param.getBookId(), userIds));
        }
        studyRecordDto.setBookNoteNum(noteCount);
        // 班级平均读完页数
        int median = studyRecordBaseDao.getClassAvgPageNum(param);
        // The DAO value held in median is stored as avgPageNum unchanged; it is computed from the
        // same param, createrId included, that was used for the record lookup.
        studyRecordDto.setAvgPageNum(median);

        return studyRecordDto;
    }


    public List<StudyRecordDto> ownClockProgress(StudyRecordSearchParam param){
            // Returns a list of rows, unlike getClockProgress, which builds a single DTO from
            // several queries.
            return studyRecordBaseDao.ownClockProgress(param);
    }

    public List<Long> getOwnClockReadNum(StudyRecordSearchParam param){
        return studyRecordBaseDao.getOwnClockReadNum(param);
    }

    public List<StudyRecordDto> countByUserDate(StudyRecordSearchParam param){
        return studyRecordBaseDao.countByUserDate(param);
    }

    public List<StudyRecordDto> countByActivityUserDate(StudyRecordSearchParam param){
        return studyRecordBaseDao.countByActivityUserDate(param);
    }
    public List<StudyRecordDto> getStuClockStatistical(StudyRecordSearchParam searchParam){
        return studyRecordBaseDao.getStuClockStatistical(searchParam);
    }

    /**
     * A dedicated DAO update for the like count, separate from updateOne; updateCommentCount below
     * does the same for the comment count.
     */
    public int updateLikeCount(StudyRecordUpdateParam updateParam){
        return studyRecordBaseDao.updateLikeCount(updateParam);
    };

    public int updateCommentCount(StudyRecordUpdateParam updateParam){
        return studyRecordBaseDao.updateCommentCount(updateParam);
    }

    /**
     * 缓存条件下的count
     *
     * @return count
     */
    @Cacheable(value = "StudyRecordDto#600", key = "'StudyRecordBaseService_countByParam'+#param")
    public int countByParam(StudyRecordSearchParam param) {
        // Because of the cache annotation, this DAO call runs only on a cache miss. The key
        // appends the param's string form, so two params that print the same share one cached
        // count. A cached count is not changed by later inserts or deletes made through this class
        // until that cache entry goes away.
        return studyRecordBaseDao.countByParam(param);
    }

    public List<StudyRecordDto> listByParam(StudyRecordSearchParam param){
        return studyRecordBaseDao.listByParam(param);
    }

    /**
     * Returns raw Map rows from the DAO rather than a DTO type, so callers read the columns by
     * key.
     */
    public List<Map> getUserDays(StudyRecordSearchParam param){
        return studyRecordBaseDao.getUserDays(param);
    }
}
