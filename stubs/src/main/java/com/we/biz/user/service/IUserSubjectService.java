package com.we.biz.user.service;

import java.util.List;

import com.we.base.common.service.ObjectIdParam;
import com.we.base.subject.dto.SubjectDto;

/**
 * Stand-in for the user business service's user-subject look-up (com.we.biz.user); served by
 * com.we.service.UserCacheService.
 */
public interface IUserSubjectService {

    /**
     * The subjects of the user named by param.id.
     */
    List<SubjectDto> list4subject(ObjectIdParam param);
}
