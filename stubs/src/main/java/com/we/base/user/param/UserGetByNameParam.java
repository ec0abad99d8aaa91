package com.we.base.user.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Stand-in for the user service's look-up by login name (com.we.base.user).
 */
@Data
@AllArgsConstructor
public class UserGetByNameParam implements Serializable {

    private String name;
}
