package com.we.base.common.service;

import java.util.List;

/**
 * Stand-in for the maker's base service contract (com.we.base): add, update, delete and get one row,
 * and add, update or delete several rows at once.
 */
public interface IBaseService<Dto, AddParam, UpdateParam> {

    Dto addOne(AddParam addParam);

    int updateOne(UpdateParam updateParam);

    int delete(long id);

    Dto get(long id);

    List<Dto> addBatch(List<AddParam> addParams);

    int updateBatch(List<UpdateParam> updateParams);

    int delete(List<Long> ids);
}
