/*
 * Given a NoticeListParam, returns either the users who have already read, or bare user ids.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.param.notice.NoticeListParam;
import com.we.base.user.dto.SimpleUserDetailDto;

import java.util.List;

public interface INoticeUserBizService {

    List<SimpleUserDetailDto> alreadyRead(NoticeListParam param);

    List<Long> findUserIds(NoticeListParam noticeListParam);
}
