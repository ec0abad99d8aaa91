/*
 * Two cache maintenance calls that return data instead of void: pattern DTOs for a
 * PatternListParam, or user details for one user id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.param.PatternListParam;
import com.we.base.user.dto.SimpleUserDetailDto;

import java.util.List;

public interface IRedisCacheManagementBizService {

    /**
     * 清除 Pattern 相应的缓存
     *
     * @param patternListParam
     * @return
     */
    List<PatternDto> updatePattern(PatternListParam patternListParam);


    /**
     * 更新用户班级关系缓存
     *
     * @param userId//userId
     * @return
     */
    List<SimpleUserDetailDto> updateUserClass(long userId);

}
