package com.we.base.user.service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserGetByNameParam;

/**
 * Stand-in for the user service's base service (com.we.base.user); served by UserBaseService.
 */
public interface IUserBaseService {

    /**
     * The user with the given login name, or null.
     */
    UserDto get(UserGetByNameParam param);
}
