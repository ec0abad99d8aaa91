/*
 * Manages likes on five target types (SIGN_STUDY, WRITE_NOTE, WRITE_REVIEW, COMMIT_TEST,
 * ADD_RECITE), each identified by an object id and an OperTypeEnum type. Adding a like toggles: if
 * the same creator already has a like on that object it is removed, otherwise a new one is stored.
 * Every stored or removed like also adjusts a counter kept on the target record through
 * updateLikeCount, and getCount reads that counter back instead of counting like rows. Other
 * methods check whether a like exists, list likes, and resolve the users who gave them.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.calvevan.reading.param.NoteLikeBizAddParam;
import com.calvevan.reading.param.NoteUpdateParam;
import com.calvevan.reading.param.StudyRecordUpdateParam;
import com.calvevan.reading.param.TestRecordUpdateParam;
import com.calvevan.reading.param.like.LikeAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.calvevan.recite.dto.ReciteRecordDto;
import com.calvevan.recite.param.ReciteRecordUpdateParam;
import com.calvevan.recite.service.IReciteRecordBaseService;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 点赞表 服务实现类
 * </p>
 */
@Service
public class LikeBizService implements ILikeBizService {

    /**
     * Stores the like rows themselves; the per-target counters are changed through the
     * type-specific services below.
     */
    @Autowired
    private ILikeBaseService likeBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private INoteBaseService noteBaseService;

    @Autowired
    private IBookReviewBaseService bookReviewBaseService;

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    @Autowired
    private ITestRecordBaseService testRecordBaseService;

    @Autowired
    private IReciteRecordBaseService reciteRecordBaseService;

    /**
     * Note-specific entry point: maps the note id and user id into a WRITE_NOTE like and
     * delegates, so it toggles the same way as the general method.
     */
    public void addLikeBiz(NoteLikeBizAddParam param) {
        LikeAddParam likeAddParam = new LikeAddParam();
        likeAddParam.setObjectId(param.getNoteId());
        likeAddParam.setObjectType(OperTypeEnum.WRITE_NOTE.intKey());
        likeAddParam.setCreaterId(param.getUserId());
        this.addLikeBiz(likeAddParam);
    }

    public void addLikeBiz(LikeAddParam param) {
        // 已点赞则取消点赞，否则新增点赞
        LikeSearchParam likeSearchParam = BeanTransferUtil.toObject(param, LikeSearchParam.class);
        // The search param is derived from the add param, so the existing-like check looks for the
        // same object, type and creator.
        LikeDto likeDto = likeBaseService.getByParam(likeSearchParam);
        if (!Util.isEmpty(likeDto)) {
            LikeUpdateParam likeUpdateParam = new LikeUpdateParam();
            likeUpdateParam.setObjectType(param.getObjectType());
            likeUpdateParam.setCreaterId(param.getCreaterId());
            likeUpdateParam.setObjectId(param.getObjectId());
            // Removal goes through delete, so the counter is lowered only if a row was actually
            // deleted.
            this.delete(likeUpdateParam);
        } else {
            // The row is stored before the counter is raised by 1; if addOne throws, the counter
            // is not touched.
            likeBaseService.addOne(param);
            updateLikeCount(param.getObjectId(), param.getObjectType(), 1);
        }
    }

    /**
     * 跟新跟被点赞对象的点赞数
     */
    private void updateLikeCount(long objectId,int objectType,int likeCount){
        // likeCount is the amount passed by callers: 1 after an add and -1 after a delete.
        // Example: liking note 42 calls noteBaseService.updateLikeCount with id 42 and likeCount
        // 1.
        OperTypeEnum type = OperTypeEnum.getType(objectType);
        switch (type){
            case SIGN_STUDY:{
                StudyRecordUpdateParam studyRecordUpdateParam = new StudyRecordUpdateParam();
                studyRecordUpdateParam.setId(objectId);
                studyRecordUpdateParam.setLikeCount(likeCount);
                studyRecordBaseService.updateLikeCount(studyRecordUpdateParam);
                break;
            }
            case WRITE_NOTE:{
                NoteUpdateParam  noteUpdateParam = new NoteUpdateParam();
                noteUpdateParam.setId(objectId);
                noteUpdateParam.setLikeCount(likeCount);
                noteBaseService.updateLikeCount(noteUpdateParam);
                break;
            }
            case WRITE_REVIEW:{
                BookReviewUpdateParam  bookReviewUpdateParam = new BookReviewUpdateParam();
                bookReviewUpdateParam.setId(objectId);
                bookReviewUpdateParam.setLikeCount(likeCount);
                bookReviewBaseService.updateLikeCount(bookReviewUpdateParam);
                break;
            }
            case COMMIT_TEST:{
                TestRecordUpdateParam testRecordUpdateParam = new TestRecordUpdateParam();
                testRecordUpdateParam.setId(objectId);
                testRecordUpdateParam.setLikeCount(likeCount);
                testRecordBaseService.updateLikeCount(testRecordUpdateParam);
                break;
            }
            // Recite records keep their count in priseNumber and are updated through
            // updatePraiseNumber instead of updateLikeCount.
            case ADD_RECITE:{
                ReciteRecordUpdateParam updateParam = new ReciteRecordUpdateParam();
                updateParam.setId(objectId);
                updateParam.setPriseNumber(likeCount);
                reciteRecordBaseService.updatePraiseNumber(updateParam);
                break;
            }
            default:
                // A type outside the five handled cases throws, so a new target type needs a case
                // here and in getCount.
                throw ExceptionUtil.pEx(objectType+"是不认识的objectType",new Object[0]);
        }
    }

    /**
     * Returns the counter stored on the target record, not a count of like rows, and 0 when the
     * target record is not found.
     */
    public int getCount(LikeSearchParam param) {
        int count = 0;
        OperTypeEnum type = OperTypeEnum.getType(param.getObjectType());
        switch (type){
            case SIGN_STUDY:{
                StudyRecordDto studyRecordDto = studyRecordBaseService.get(param.getObjectId());
                if(!Util.isEmpty(studyRecordDto)){
                    count = studyRecordDto.getLikeCount();
                }
                break;
            }
            case WRITE_NOTE:{
                NoteDto noteDto = noteBaseService.get(param.getObjectId());
                if(!Util.isEmpty(noteDto)){
                    count = noteDto.getLikeCount();
                }
                break;
            }
            case WRITE_REVIEW:{
                BookReviewDto bookReviewDto = bookReviewBaseService.get(param.getObjectId());
                if(!Util.isEmpty(bookReviewDto)){
                    count = bookReviewDto.getLikeCount();
                }
                break;
            }
            case COMMIT_TEST:{
                TestRecordDto testRecordDto = testRecordBaseService.get(param.getObjectId());
                if(!Util.isEmpty(testRecordDto)){
                    count = testRecordDto.getLikeCount();
                }
                break;
            }
            case ADD_RECITE:{
                ReciteRecordDto recordDto = reciteRecordBaseService.get(param.getObjectId());
                if(!Util.isEmpty(recordDto)){
                    // For recite records the counter is read from priseNumber, matching the field
                    // updateLikeCount writes.
                    count = recordDto.getPriseNumber();
                }
                break;
            }
            default:
                // Unknown types throw here just as they do in updateLikeCount.
                throw ExceptionUtil.pEx(param.getObjectType()+"是不认识的objectType",new Object[0]);
        }
        return count;
    }

    @Override
    public void delete(LikeUpdateParam param) {
        // deleteByParam returns the number of rows removed; 0 means there was no like to cancel,
        // and then the counter is left alone, so a repeated cancel does not lower it again.
        int i = likeBaseService.deleteByParam(param);
        if (i > 0) {//取消点赞
            this.updateLikeCount(param.getObjectId(), param.getObjectType(), -1);
        }
    }

    /**
     * True when at least one like row matches the search param.
     */
    public boolean searchUserLikeOrNot(LikeSearchParam param) {
        boolean flag = false;
        LikeDto likeDto = likeBaseService.getByParam(param);
        if (!Util.isEmpty(likeDto)) {
            flag =true;
        }
        return flag;
    }

    public List<SimpleUserDetailDto> getLikePersons(LikeSearchParam param) {
        // checkId rejects the call with the given message when objectType is not a valid id.
        ExceptionUtil.checkId(param.getObjectType(), "objectType不能为空");
        List<LikeDto> likeDtos = likeBaseService.listByParam(param);
        // Creator ids keep the order of the like rows, and duplicates are not removed before the
        // user cache lookup.
        List<Long> collect = likeDtos.stream().map(p -> p.getCreaterId()).collect(Collectors.toList());
        return userCacheService.getSimpleUserDetailDtos(collect);
    }

    /**
     * Pass-through to the base service, with no counter or user handling.
     */
    public List<LikeDto> listByParam(LikeSearchParam searchParam) {
        return likeBaseService.listByParam(searchParam);
    }
}
