package com.we.base.message.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the message library's class-management message content (com.we.base.message), as
 * other services send it on the wisdom-task topic.
 */
@Data
public class WisdomMessageDto implements Serializable {

    private long sendId;

    private long receiveId;

    private long sourceId;

    private long moduleType;

    private int senderRoleId;

    private String senderName;

    private String template;

    private String extend1;
}
