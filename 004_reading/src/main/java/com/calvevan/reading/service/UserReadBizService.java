/*
 * Records which books users read, and lists read books for a user or a class. Both public
 * addUserRead methods first look up the latest record for the user and book. They add a record
 * stamped with today's date and the book's word count when there is no record or the latest one is
 * from another day. Read statistics are updated only on the first read of a book. The version
 * taking long ids also fills school, district, role and class from the user cache before saving.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.param.userReadBook.UserReadAddParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsAddParam;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 用户阅读业务类
 */
@Service
public class UserReadBizService implements IUserReadBizService {

    @Autowired
    private IUserReadBaseService userReadBaseService;

    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IUserReadStatisticsBizService userReadStatisticsBizService;

    @Autowired
    private IBookBizService bookBizService;

    @Override
    public void addUserRead(UserReadAddParam addParam) {
        UserReadDto userReadDto = getLastRecord(addParam.getUserId(), addParam.getBookId());
        String nowDay = DateUtil.nowDateString();
        if (Util.isEmpty(userReadDto) || !nowDay.equals(userReadDto.getCreateDay())) {
            addUserRead(DateUtil.nowDateString(), addParam);
        }
        // Statistics are updated only when the user has no earlier record for this book, so
        // rereading on later days adds daily records without counting the book again.
        if (Util.isEmpty(userReadDto)) {
            UserReadStatisticsAddParam userReadStatisticsAddParam = (UserReadStatisticsAddParam) BeanTransferUtil.toObject(addParam, UserReadStatisticsAddParam.class);
            userReadStatisticsBizService.updateInfo(userReadStatisticsAddParam);
        }
    }

    @Override
    public void addUserRead(long userId, long bookId) {
        UserReadDto userReadDto = getLastRecord(userId, bookId);
        String nowDay = DateUtil.nowDateString();
        UserReadAddParam addParam = new UserReadAddParam();
        // addParam is filled only in this branch. The statistics branch below runs only when no
        // record exists, and in that case this branch has also run, so the statistics always
        // receive the filled ids.
        if (Util.isEmpty(userReadDto) || !nowDay.equals(userReadDto.getCreateDay())) {
            addParam.setUserId(userId);
            addParam.setBookId(bookId);
            setUserInfo(addParam);
            addUserRead(nowDay, addParam);
        }
        if (Util.isEmpty(userReadDto)) {
            UserReadStatisticsAddParam userReadStatisticsAddParam = (UserReadStatisticsAddParam) BeanTransferUtil.toObject(addParam, UserReadStatisticsAddParam.class);
            userReadStatisticsBizService.updateInfo(userReadStatisticsAddParam);
        }
    }

    private void addUserRead(String nowDay, UserReadAddParam addParam) {
        // The saved record copies the book's word count at the time of reading, together with the
        // given day string.
        BookDto bookDto = (BookDto) bookBaseService.get(addParam.getBookId());
        addParam.setWordNumber(bookDto.getWordNumber());
        addParam.setCreateDay(nowDay);
        userReadBaseService.addOne(addParam);
    }

    /**
     * 获取对对应书籍的最近阅读情况
     */
    private UserReadDto getLastRecord(long userId, long bookId) {
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setBookId(bookId);
        userReadSearchParam.setUserId(userId);
        return userReadBaseService.getLastRecord(userReadSearchParam);
    }

    private void setUserInfo(UserReadAddParam addParam) {
        SchoolInfoDto userOrganization = userCacheService.getSchoolInfo(addParam.getUserId());
        if (!Util.isEmpty(userOrganization)) {
            addParam.setSchoolId(userOrganization.getId());
            addParam.setDistrictCode(userOrganization.getAreaCode());
        }
        // The role is set for every user. The class id is looked up only for students and stays
        // unset when the student has no official class.
        int roleId = userCacheService.getUserRoleId(addParam.getUserId());
        addParam.setRoleId(roleId);
        if (roleId == RoleTypeEnum.STUDENT.intKey()) {
            ClassDto classDto = userCacheService.getUserOfficialClass(addParam.getUserId());
            if (!Util.isEmpty(classDto)) {
                addParam.setClassId(classDto.getId());
            }
        }
    }

    @Override
    public Object getUserReadList(UserReadSearchParam searchParam, Page page) {
        // Zero in both ids means neither was given, and that is rejected; either id on its own is
        // enough.
        if (searchParam.getUserId() == 0 && searchParam.getClassId() == 0) {
            throw ExceptionUtil.pEx("userId和classId不能都为空");
        }
        Page bookDtoPage = userReadBaseService.userReadList(searchParam, page);
        if (Util.isEmpty(bookDtoPage.getList())) {
            return bookDtoPage;
        }
        List<BookBizDto> bookBizDtos = BeanTransferUtil.toList(bookDtoPage.getList(), BookBizDto.class);
        // Each converted element is enriched in place on a parallel stream. The list order stays
        // the same because the elements are only changed, not collected again.
        bookBizDtos.parallelStream().forEach(p -> bookBizService.setBookPropertyInfo(p));

        bookDtoPage.setList(bookBizDtos);
        return bookDtoPage;
    }
}
