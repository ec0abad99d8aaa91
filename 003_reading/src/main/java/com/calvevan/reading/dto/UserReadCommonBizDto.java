package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 个人中心、阅读排行榜共有信息
 */
@Data
public class UserReadCommonBizDto implements Serializable{

    /**
     * 创建日期
     */
    private String createDay;

    /**
     * 总阅读时长
     */
    private int allUseTime;

    /**
     * 总阅读字数
     */
    private int allWordNumber;

    /**
     * 总书本数量
     */
    private int allBookNumber;

    /**
     * 平均阅读得分
     */
    private int avgGainScore;

}
