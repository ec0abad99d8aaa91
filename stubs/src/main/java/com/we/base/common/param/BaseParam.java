package com.we.base.common.param;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the maker's base parameter type (com.we.base): the common parent of add, update and
 * search params. It carries the calling user and application, which a caller sets (or the request
 * binds by name); nothing fills them behind the caller's back.
 */
@Getter
@Setter
public class BaseParam implements Serializable {

    /**
     * The user making the request.
     */
    private long currentUserId;

    /**
     * The application the request comes from.
     */
    private long currentAppId;
}
