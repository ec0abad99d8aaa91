package com.we.base.user.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the user service's short user details (com.we.base.user), read from stub_user.
 */
@Data
public class SimpleUserDetailDto implements Serializable {

    private long userId;

    private String fullName;

    private String avatar;
}
