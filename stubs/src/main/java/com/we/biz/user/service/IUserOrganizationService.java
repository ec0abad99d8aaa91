package com.we.biz.user.service;

import com.we.biz.user.dto.SchoolInfoDto;

/**
 * Stand-in for the user business service's user-school look-up (com.we.biz.user); served by
 * com.we.service.UserCacheService.
 */
public interface IUserOrganizationService {

    /**
     * The user's school, or null.
     */
    SchoolInfoDto getSchoolByUserId(long userId);
}
