package com.calvevan.reading.dto;

import lombok.Data;

/**
 * 个人中心
 */
@Data
public class UserReadBizDto extends UserReadCommonBizDto {

    /**
     * 平均阅读时长
     */
    private int avgUseTime;

    /**
     * 平均阅读字数
     */
    private int avgWordNumber;

    /**
     * 平均阅读书本数量
     */
    private int avgBookNumber;

    /**
     * 测试记录条数
     */
    private int allTestRecordNumber;

}
