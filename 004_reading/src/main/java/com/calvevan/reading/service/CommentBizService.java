/*
 * Handles comments on study records and book reviews: listing with or without paging, adding and
 * deleting. Each listed or added comment is converted to CommentBizDto and given the commenter's
 * avatar and full name from the user cache. Add and delete keep the commented object's comment
 * count in step through updateCommentCount, which picks the study-record or book-review service
 * from the source type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.CommentBizDto;
import com.calvevan.reading.dto.CommentDto;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.calvevan.reading.param.StudyRecordUpdateParam;
import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentBizService implements ICommentBizService {

	@Autowired
	private ICommentBaseService commentBaseService;
	@Autowired
	private UserCacheService userCacheService;
	@Autowired
	private IBookReviewBaseService bookReviewBaseService;
    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    @Override
    public Page<CommentBizDto> listByParamPage(CommentSearchParam searchParam, Page page) {
        Page commentPage = commentBaseService.listByParamPage(searchParam, page);
        // The page's list is replaced with converted DTOs only when it has rows, so an empty page
        // keeps its original list.
        if (!Util.isEmpty(commentPage.getList())) {
            List<CommentBizDto> commentBizDtos = getCommentBizDtos(commentPage.getList());
            commentPage.setList(commentBizDtos);
        }
        return commentPage;
    }

	@Override
	public List<CommentBizDto> listByParam(CommentSearchParam searchParam) {
		List<CommentDto> commentDtos = commentBaseService.listByParam(searchParam);
        List<CommentBizDto> commentBizDtos = getCommentBizDtos(commentDtos);
        return commentBizDtos;
    }

    private List<CommentBizDto> getCommentBizDtos(List<CommentDto> commentDtos) {
        // The conversion comes first, then each DTO gets its user info through one cache lookup
        // per comment.
        List<CommentBizDto> commentBizDtos = BeanTransferUtil.toList(commentDtos, CommentBizDto.class);
        // 加载评论用户的头像和姓名
        commentBizDtos.stream().forEach(p -> {
            setUserInfo(p);
        });
        return commentBizDtos;
    }

    @Override
    public CommentBizDto add(CommentAddParam addParam) {
        // 添加评论
        int userRoleId = userCacheService.getUserRoleId(addParam.getCreaterId());
        // The creator's role id, and its name from RoleTypeEnum, are stored on the comment before
        // the insert.
        addParam.setRoleId(userRoleId);
        addParam.setRoleName(RoleTypeEnum.getValue(userRoleId));
        CommentBizDto commentBizDto = BeanTransferUtil.toObject(commentBaseService.addOne(addParam), CommentBizDto.class);
        // 评论数增加
        updateCommentCount(addParam.getSourceId(), addParam.getSourceType(), 1);
        setUserInfo(commentBizDto);
        return commentBizDto;
    }

    @Override
    public Object delete(long id) {
        // The comment is read before deleting because its source id and type are needed
        // afterwards; the count goes down by one only when the delete reports affected rows.
        CommentDto commentDto = commentBaseService.get(id);
        int delete = commentBaseService.delete(id);
        if (delete > 0) {
            updateCommentCount(commentDto.getSourceId(), commentDto.getSourceType(), -1);
        }
        return delete;
    }

    @Override
    public void updateCommentCount(long objectId, int objectType, int count) {
        // Callers here pass 1 on add and -1 on delete as the count. Source types other than
        // SIGN_STUDY and WRITE_REVIEW throw an exception carrying the type number.
        OperTypeEnum type = OperTypeEnum.getType(objectType);
        switch (type){
            case SIGN_STUDY:
                StudyRecordUpdateParam studyRecordUpdateParam = new StudyRecordUpdateParam();
                studyRecordUpdateParam.setId(objectId);
                studyRecordUpdateParam.setCommentCount(count);
                studyRecordBaseService.updateCommentCount(studyRecordUpdateParam);
                break;
            case WRITE_REVIEW:
                BookReviewUpdateParam bookReviewUpdateParam = new BookReviewUpdateParam();
                bookReviewUpdateParam.setId(objectId);
                bookReviewUpdateParam.setCommentCount(count);
                bookReviewBaseService.updateCommentCount(bookReviewUpdateParam);
                break;
            default:
                throw ExceptionUtil.pEx(objectType + "是不认识的objectType");
        }
    }

    private void setUserInfo(CommentBizDto commentBizDto) {
        // Avatar and full name come from the cached user detail of the comment's creator.
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(commentBizDto.getCreaterId());
        commentBizDto.setAvatar(userDetailDto.getAvatar());
        commentBizDto.setFullName(userDetailDto.getFullName());
    }

}
