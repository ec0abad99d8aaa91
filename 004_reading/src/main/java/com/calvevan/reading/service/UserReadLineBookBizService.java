/*
 * Records reading sessions and reports reading statistics from three stores: one row per session,
 * a per-user-per-book total and a per-user summary. add fills the session's school, area code,
 * role and class from the user cache, inserts the session row, then adds its words and time to the
 * book total and the user summary, creating either when absent. The query methods read the same
 * stores: book totals are paged with book details filled in, summaries are summed for a person or
 * a class, and session rows for a time range are totalled or grouped by day.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.UserReadBizDto;
import com.calvevan.reading.dto.UserReadCommonBizDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.dto.UserReadLineBookRecordDto;
import com.calvevan.reading.dto.UserReadLineDto;
import com.calvevan.reading.param.userReadBook.UserReadLineAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookUpdateParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineUpdateParam;
import com.calvevan.reading.util.ConvertUtil;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserReadLineBookBizService implements IUserReadLineBookBizService {

    /**
     * Per-user summary store: word count, time and number of distinct books, read and updated
     * through the first row of a user's list.
     */
    @Autowired
    private IUserReadLineBaseService userReadLineBaseService;

    /**
     * Per-user-per-book totals; add looks these up by user and book id, and they also back the
     * paged reading list.
     */
    @Autowired
    private IUserReadLineBookBaseService userReadLineBookBaseService;

    /**
     * One row per reading session; add always inserts here, and the stage statistics read these
     * rows.
     */
    @Autowired
    private IUserReadLineBookRecordBaseService userReadLineBookRecordBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IBookBizService bookBizService;

    @Override
    public void add(UserReadLineBookAddParam addParam) {
        // Must run first because it writes school, area, role and class into addParam, and every
        // later copy of addParam takes those fields from it.
        setUserInfo(addParam);
        UserReadLineBookRecordAddParam userReadBookRecordAddParam = BeanTransferUtil.toObject(addParam, UserReadLineBookRecordAddParam.class);
        this.userReadLineBookRecordBaseService.addOne(userReadBookRecordAddParam);
        // This lookup runs before the book total is written, so an empty list means this is the
        // user's first session for this book; the same list is passed on to the summary update.
        List<UserReadLineBookDto> list = userReadLineBookBaseService.list(new UserReadLineBookSearchParam(addParam.getUserId(), addParam.getBookId()));
        this.updateUserReadLineBook(addParam, list);
        List<UserReadLineDto> userReadDtos = userReadLineBaseService.list(new UserReadLineSearchParam(addParam.getUserId()));
        // Receiving the list fetched before updateUserReadLineBook matters: re-querying after the
        // insert would never be empty, so the distinct book count would never grow.
        this.updateUserReadLine(addParam, list, userReadDtos);
    }

    /**
     * Adds a session to the user's summary. A missing summary is created with a book count of 1;
     * otherwise words and time are added to the first row, e.g. 1000 words plus 250 gives 1250.
     */
    private void updateUserReadLine(UserReadLineBookAddParam addParam, List<UserReadLineBookDto> list, List<UserReadLineDto> userReadDtos) {
        if (Util.isEmpty(userReadDtos)) {
            UserReadLineAddParam userReadAddParam = BeanTransferUtil.toObject(addParam, UserReadLineAddParam.class);
            userReadAddParam.setBookNumber(1);
            userReadLineBaseService.addOne(userReadAddParam);
        } else {
            UserReadLineDto userReadDto = userReadDtos.get(0);
            UserReadLineUpdateParam userReadUpdateParam = BeanTransferUtil.toObject(userReadDto, UserReadLineUpdateParam.class);
            userReadUpdateParam.setWordNumber(userReadDto.getWordNumber() + addParam.getWordNumber());
            userReadUpdateParam.setUseTime(userReadDto.getUseTime() + addParam.getUseTime());
            //本次阅读是第一次阅读书籍才累加
            if (Util.isEmpty(list)) {
                // Only a first session for a book raises the count, e.g. 4 becomes 5; later
                // sessions for the same book leave it unchanged.
                userReadUpdateParam.setBookNumber(userReadDto.getBookNumber() + 1);
            }
            userReadLineBaseService.updateOne(userReadUpdateParam);
        }
    }

    /**
     * Creates the book total from the session itself when none exists; otherwise adds the
     * session's words and time to the first matching row, e.g. 300 minutes stored plus 20 gives
     * 320.
     */
    private void updateUserReadLineBook(UserReadLineBookAddParam addParam, List<UserReadLineBookDto> list) {
        if (Util.isEmpty(list)) {
            userReadLineBookBaseService.addOne(addParam);
        } else {
            UserReadLineBookUpdateParam userReadBookUpdateParam = BeanTransferUtil.toObject(addParam, UserReadLineBookUpdateParam.class);
            // The update is aimed at the existing row's id; the other fields come from the session
            // copy.
            userReadBookUpdateParam.setId(list.get(0).getId());
            userReadBookUpdateParam.setWordNumber(list.get(0).getWordNumber() + userReadBookUpdateParam.getWordNumber());
            userReadBookUpdateParam.setUseTime(list.get(0).getUseTime() + userReadBookUpdateParam.getUseTime());
            userReadLineBookBaseService.updateOne(userReadBookUpdateParam);
        }

    }


    @Override
    public Object getUserReadList(UserReadLineBookSearchParam searchParam, Page page) {
        // At least one filter is required; a zero id on both sides is refused.
        if (searchParam.getUserId() == 0 && searchParam.getClassId() == 0) {
            throw ExceptionUtil.pEx("userId\u548cclassId\u4e0d\u80fd\u90fd\u4e3a\u7a7a");
        }
        Page bookDtoPage = this.userReadLineBookBaseService.pageList(searchParam, page);
        // An empty page goes back as it is, with no book details filled in.
        if (Util.isEmpty(bookDtoPage.getList())) {
            return bookDtoPage;
        }
        List<BookBizDto> bookBizDtos = BeanTransferUtil.toList(bookDtoPage.getList(), BookBizDto.class);
        // Each element is enriched on its own object, so the parallel calls do not share state;
        // the page's list is then replaced by these enriched copies.
        bookBizDtos.parallelStream().forEach(p -> {
            bookBizService.setBookPropertyInfo(p);
        });

        bookDtoPage.setList(bookBizDtos);

        return bookDtoPage;
    }

    @Override
    public UserReadLineBookDto getUserOneBookReadInfo(UserReadLineBookSearchParam searchParam) {
        ExceptionUtil.checkId(searchParam.getBookId(), "bookId\u4e0d\u80fd\u4e3a\u7a7a");
        ExceptionUtil.checkId(searchParam.getUserId(), "userId\u4e0d\u80fd\u4e3a\u7a7a");

        List<UserReadLineBookDto> list = userReadLineBookBaseService.list(searchParam);
        if (Util.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Mutates addParam in place. School id and area code are set only when the cache returns
     * school info; class id is looked up only for students, so other roles keep whatever class id
     * they came with.
     */
    private void setUserInfo(UserReadLineBookAddParam addParam) {
        SchoolInfoDto userOrganization = userCacheService.getSchoolInfo(addParam.getUserId());
        if (!Util.isEmpty(userOrganization)) {
            addParam.setSchoolId(userOrganization.getId());
            addParam.setDistrictCode(userOrganization.getAreaCode());
        }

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
    public UserReadBizDto classBookReadAllStatistics(UserReadLineSearchParam searchParam) {
        ExceptionUtil.checkId(searchParam.getClassId(), "classId\u4e0d\u80fd\u4e3a\u7a7a");
        List<Long> stuIds = userCacheService.list4ClassStudent(searchParam.getClassId());
        if (Util.isEmpty(stuIds)) {
            return null;
        }

        UserReadLineDto userReadDto = this.userReadLineBaseService.userReadSum(searchParam);
        UserReadBizDto userReadBizDto = new UserReadBizDto();
        if (!Util.isEmpty(userReadDto)) {
            userReadBizDto.setAllBookNumber(userReadDto.getBookNumber());
            userReadBizDto.setAllUseTime(userReadDto.getUseTime());
            userReadBizDto.setAllWordNumber(userReadDto.getWordNumber());

            // Averages use the class's student count as divisor, not the number of students who
            // read, e.g. 90 books across 30 students gives 3.
            userReadBizDto.setAvgBookNumber(ConvertUtil.getInt(userReadDto.getBookNumber() / stuIds.size()));
            userReadBizDto.setAvgUseTime(ConvertUtil.getInt(userReadDto.getUseTime() / stuIds.size()));
            userReadBizDto.setAvgWordNumber(ConvertUtil.getInt(userReadDto.getWordNumber() / stuIds.size()));
        }


        return userReadBizDto;
    }

    @Override
    public UserReadCommonBizDto personBookReadAllStatistics(UserReadLineSearchParam searchParam) {
        ExceptionUtil.checkId(searchParam.getUserId(), "userId\u4e0d\u80fd\u4e3a\u7a7a");
        UserReadLineDto userReadDto = this.userReadLineBaseService.userReadSum(searchParam);
        UserReadCommonBizDto userReadBizDto = new UserReadCommonBizDto();
        if (!Util.isEmpty(userReadDto)) {
            userReadBizDto.setAllBookNumber(userReadDto.getBookNumber());
            userReadBizDto.setAllUseTime(userReadDto.getUseTime());
            userReadBizDto.setAllWordNumber(userReadDto.getWordNumber());
        }
        return userReadBizDto;

    }

    @Override
    public UserReadBizDto lineReadStageStatistics(UserReadLineBookRecordSerchParam searchParam) {

        ExceptionUtil.checkEmpty(searchParam.getStartTime(), "startTime\u4e0d\u80fd\u4e3a\u7a7a");
        ExceptionUtil.checkEmpty(searchParam.getEndTime(), "endTime\u4e0d\u80fd\u4e3a\u7a7a");

        if (searchParam.getClassId() == 0 && searchParam.getUserId() == 0) {
            throw ExceptionUtil.bEx("classId\u6216\u8005userId\u5fc5\u987b\u4f20\u4e00\u4e2a");
        }

        List<UserReadLineBookRecordDto> list = userReadLineBookRecordBaseService.list(searchParam);
        if (Util.isEmpty(list)) {
            return null;
        }

        UserReadBizDto userReadBizDto = new UserReadBizDto();
        int allUseTime = list.stream().mapToInt(p -> p.getUseTime()).sum();
        userReadBizDto.setAllUseTime(allUseTime);
        // The average is filled only for a class query whose class has students, e.g. sessions of
        // 30, 45 and 15 minutes give 90, and 3 students give 30; a user-only query gets the total
        // alone.
        if (searchParam.getClassId() != 0) {
            List<Long> stuIds = userCacheService.list4ClassStudent(searchParam.getClassId());
            if (!Util.isEmpty(stuIds)) {
                userReadBizDto.setAvgUseTime(ConvertUtil.getInt(allUseTime / stuIds.size()));
            }
        }

        return userReadBizDto;
    }

    @Override
    public List<UserReadCommonBizDto> lineReadStageTrendStatistics(UserReadLineBookRecordSerchParam searchParam) {
        ExceptionUtil.checkEmpty(searchParam.getStartTime(), "startTime\u4e0d\u80fd\u4e3a\u7a7a");
        ExceptionUtil.checkEmpty(searchParam.getEndTime(), "endTime\u4e0d\u80fd\u4e3a\u7a7a");

        if (searchParam.getClassId() == 0 && searchParam.getUserId() == 0) {
            throw ExceptionUtil.bEx("classId\u6216\u8005userId\u5fc5\u987b\u4f20\u4e00\u4e2a");
        }
        List<UserReadLineBookRecordDto> list = userReadLineBookRecordBaseService.list(searchParam);

        if (Util.isEmpty(list)) {
            return null;
        }

        List<UserReadCommonBizDto> result = CollectionUtil.list();
        // group records by creation day and sum the reading time per day
        Map<String, List<UserReadLineBookRecordDto>> collect = list.parallelStream()
                .collect(Collectors.groupingBy(p -> DateUtil.Date2String(p.getCreateTime(), DateUtil.FORMAT_DEFAULT_DATE),
                        Collectors.toList()));

        // groupingBy gives no ordering guarantee, so the days in the result are not sorted by
        // date; the loop itself runs on one thread, so adding to the plain list here is not shared
        // with the parallel grouping.
        collect.forEach((k, v) -> {
            UserReadCommonBizDto dto = new UserReadCommonBizDto();
            dto.setCreateDay(k);
            dto.setAllUseTime(v.stream().mapToInt(p -> p.getUseTime()).sum());
            result.add(dto);
        });

        return result;
    }


}
