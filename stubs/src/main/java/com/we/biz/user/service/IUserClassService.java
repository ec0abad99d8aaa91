package com.we.biz.user.service;

import java.util.List;

/**
 * Stand-in for the user business service's user-class look-ups (com.we.biz.user); served by
 * com.we.service.UserCacheService.
 */
public interface IUserClassService {

    /**
     * The ids of the user's classes.
     */
    long[] getClassId(long userId);

    /**
     * The ids of the class's teachers.
     */
    List<Long> list4Teacher(long classId);
}
