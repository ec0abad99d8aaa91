/*
 * Carries one message from a sender to a receiver, with the record it links to, its read state and
 * its module scope. Lombok generates the accessors, equals, hashCode and toString, plus a
 * no-argument constructor and an all-fields constructor.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReadingMessageDto implements Serializable {

    //主键
    private long id;

    //发送者
    private long sendId;

    //接收者
    private long receiveId;

    //消息内容跳转记录Id 任务或群组的id
    private long sourceId;

    //消息类型
    private int sourceType;

    //消息内容
    private String content;

    private long appId;

    //逻辑删除
    private boolean deleteMark;

    //已读时间
    private Date readTime;

    //1.已读2.未读
    private int readState;

    //对应业务逻辑(课堂,教务)
    private long moduleType;

    //对应模块(通知公告..)
    private long subModuleType;

    private long organizationId;

    private long roleId;

    //行政区域
    private String districtCode;

    private Date createTime;

    /**
     * Builds a message from these eight fields only. Every other field keeps its Java default: id,
     * appId, organizationId and subModuleType are 0, deleteMark is false, and readTime,
     * districtCode and createTime are null.
     */
    public ReadingMessageDto(long sendId, long receiveId, long sourceId, int sourceType, String content, int readState, long moduleType, long roleId) {
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.content = content;
        this.readState = readState;
        this.moduleType = moduleType;
        this.roleId = roleId;
    }
}
