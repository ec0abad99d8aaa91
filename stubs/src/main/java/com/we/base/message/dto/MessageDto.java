package com.we.base.message.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the message library's envelope (com.we.base.message): what goes on a Kafka topic,
 * as JSON, around the content.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageDto<T> implements Serializable {

    private long id;

    private String type;

    /** send time, epoch milliseconds */
    private long timestamp;

    /** the sending service */
    private String origin;

    private T content;
}
