/*
 * Holds the input for creating a reading message: its sender and receiver, the record it links to,
 * its content, and the module and organization it belongs to. Lombok @Data generates the
 * accessors, and a new message starts unread because readState defaults to 1.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class ReadingMessageAddParam extends BaseParam {

    /**
     * 发送人id
     */
    private long sendId;

    /**
     * Receiver id; as a primitive long it reads 0 when it is never set.
     */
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
    private int readState = 1;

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

}
