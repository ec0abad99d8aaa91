package com.we.base.user.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the user service's user (com.we.base.user): one row of stub_user, the signed-in
 * user of SessionLocal and the user found by login name.
 */
@Data
public class UserDto implements Serializable {

    private long id;

    /** login name */
    private String name;
}
