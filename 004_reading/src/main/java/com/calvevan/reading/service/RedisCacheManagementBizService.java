/*
 * Refreshes cached reading data on demand: the pattern cache for a param is cleared through
 * delCache and the list is then reread with the same param, and a class's student list is fetched
 * through the user cache service.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.param.PatternListParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.service.UserCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RedisCacheManagementBizService implements IRedisCacheManagementBizService {

    @Autowired
    private IPatternBaseService patternBaseService;

    @Autowired
    private UserCacheService userCacheService;


    @Override
    public List<PatternDto> updatePattern(PatternListParam param) {
        patternBaseService.delCache(param);
        List<PatternDto> patternDtos = patternBaseService.listByParam(param);
        return patternDtos;

    }

    @Override
    public List<SimpleUserDetailDto> updateUserClass(long classId) {
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        return userDetailDtos;
    }
}
