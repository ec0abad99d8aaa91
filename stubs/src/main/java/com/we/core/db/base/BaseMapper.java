package com.we.core.db.base;

import tk.mybatis.mapper.common.Mapper;

/**
 * Stand-in for the maker's generic DAO (com.we.core.db): tk.mybatis's generic Mapper.
 */
public interface BaseMapper<T> extends Mapper<T> {
}
