package com.we.base.common.service;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Stand-in for the maker's relation look-up parameter (com.we.base.common.service): the object id
 * and which relation of it is asked for.
 */
@Data
@AllArgsConstructor
public class ObjectIdParam implements Serializable {

    private long id;

    private int relationType;

    private int relationMode;

    private int productType;
}
