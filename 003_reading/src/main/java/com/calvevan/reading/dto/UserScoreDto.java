package com.calvevan.reading.dto;

import com.we.base.user.dto.SimpleUserDetailDto;
import lombok.Data;

/**
 * 排行榜用户数据
 */
@Data
public class UserScoreDto extends SimpleUserDetailDto {


    /**
     * 得分
     */
    private int gainScore;


    /**
     * 阅读时长
     */
    private int useTime;


    /**
     * 检测状态 false:未检测,true:已检测
     */
    private boolean testStatus = false;


}
