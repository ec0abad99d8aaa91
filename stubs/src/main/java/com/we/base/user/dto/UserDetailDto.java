package com.we.base.user.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the user service's user details (com.we.base.user), read from stub_user;
 * id and userId both hold the user's id.
 */
@Data
public class UserDetailDto implements Serializable {

    private long id;

    private long userId;

    /** login name */
    private String name;

    private String fullName;

    private String avatar;

    private String mobilePhone;
}
