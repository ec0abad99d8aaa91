/*
 * Carries a reading message's full field set plus its id for an update, and adds a two-argument
 * constructor for changing only the read state.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates the accessors, a no-argument constructor and a constructor taking every field
 * in declaration order, so adding or reordering fields changes that constructor's signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReadingMessageUpdateParam extends BaseParam {

    private long id;

    /**
     * 发送人id
     */
    private long sendId;

    private long receiveId;

    /**
     * 关联数据表id
     */
    private long sourceId;

    /**
     * 关联数据表类型
     */
    private int sourceType;

    /**
     * 消息内容
     */
    private String content;

    /**
     *   所在系统
     */
    private long appId;

    /**
     * 删除标示
     */
    private boolean deleteMark;

    /**
     *阅读时间
     */
    private Date readTime;

    /**
     * 阅读状态 1未阅读，2已阅读
     */
    private int readState;

    /**
     * 当前模块id
     */
    private long moduleType;
    /**
     * 当前子模块id
     */
    private long subModuleType;
    /**
     * 消息所属组织Id
     */
    private long organizationId;
    /**
     * 推荐人角色
     */
    private long roleId;
    /**
     * 行政区划编码
     */
    private String districtCode;

    /**
     * 只更新阅读状态
     */
    public ReadingMessageUpdateParam(long id, int readState) {
        // The other fields keep Java defaults (0, false or null), and readState has no default of
        // 1 here, unlike the add parameter.
        this.id = id;
        this.readState = readState;
    }

}
