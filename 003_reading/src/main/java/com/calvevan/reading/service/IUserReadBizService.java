/*
 * Declares recording a user's read, either from an add parameter or from a user and book id pair,
 * and paging read lists.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.param.userReadBook.UserReadAddParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.we.core.db.page.Page;

public interface IUserReadBizService {

    public void addUserRead(UserReadAddParam param);

    public void addUserRead(long userId,long readBookId);

    Object getUserReadList(UserReadSearchParam param, Page page);
}
