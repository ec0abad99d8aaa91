package com.calvevan.reading.dto;

import com.we.base.user.dto.SimpleUserDetailDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读习惯统计中的学生及其打卡标记
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class StudyRecordUserBizDto extends SimpleUserDetailDto {

    /**
     * 是否已打卡 false:未打卡,true:已打卡
     */
    private boolean clockOut;
}
