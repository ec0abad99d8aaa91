/*
 * Declares the book role link service. Its listByParam overloads return a List when called without
 * a Page and a Page of the same DTOs when called with one. It also deletes by book id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookRoleRelateDto;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateAddParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateSearchParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 图书角色管理关联表
 */
public interface  IBookRoleRelateBaseService extends IBaseService<BookRoleRelateDto, BookRoleRelateAddParam, BookRoleRelateUpdateParam>{
  /**
   * 根据参数查询相关数据
   * @param param
   * @return 图书角色
   */
  List<BookRoleRelateDto> listByParam(BookRoleRelateSearchParam param);

  /**
   * 根据参数以及分页查询相关数据
   * @param param
   * @param page
   * @return 图书角色
   */
  Page<BookRoleRelateDto> listByParam(BookRoleRelateSearchParam param, Page page);

  /**
   * Takes a primitive book id and returns an int.
   */
  int deleteByBookId(long bookId);

}
