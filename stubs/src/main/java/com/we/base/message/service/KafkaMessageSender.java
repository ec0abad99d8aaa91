package com.we.base.message.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSON;
import com.we.base.message.dto.MessageDto;

/**
 * Stand-in for the message library's sender (com.we.base.message): sends the message serialized
 * as JSON with fastjson through Spring's KafkaTemplate.
 */
@Service
public class KafkaMessageSender implements IMessageSender {

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    @Override
    public void send(String topic, MessageDto<?> message) {
        kafkaTemplate.send(topic, JSON.toJSONString(message));
    }
}
