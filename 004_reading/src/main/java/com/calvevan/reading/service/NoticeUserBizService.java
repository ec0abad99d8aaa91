/*
 * Turns notice–user read records into user ids and simple user details. alreadyRead forces
 * readLabel to 1 on the caller's param before delegating to findUserIds, so the caller's object is
 * changed.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeUserDto;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知与用户多对多关系的业务实现类
 */
@Service
public class NoticeUserBizService implements INoticeUserBizService {
    @Autowired
    private INoticeUserBaseService noticeUserBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Override
    public List<SimpleUserDetailDto> alreadyRead(NoticeListParam noticeListParam) {
        noticeListParam.setReadLabel(1L);
        List<Long> userIds = findUserIds(noticeListParam);
        return userCacheService.getSimpleUserDetailDtos(userIds);
    }

    @Override
    public List<Long> findUserIds(NoticeListParam noticeListParam) {
        List<NoticeUserDto> listByNoticeId = noticeUserBaseService.findListByNoticeId(noticeListParam);
        // Each record maps to its userId. Collecting to a list keeps the records' order even
        // though the stream is parallel.
        List<Long> collect = listByNoticeId.parallelStream().map(e -> e.getUserId()).collect(Collectors.toList());
        return collect;
    }
}
