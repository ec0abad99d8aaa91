package com.we.base.message.service;

import com.we.base.message.dto.MessageDto;

/**
 * Stand-in for the message library's sender (com.we.base.message); served by KafkaMessageSender.
 */
public interface IMessageSender {

    /**
     * Puts the message, as JSON, on the topic.
     */
    void send(String topic, MessageDto<?> message);
}
