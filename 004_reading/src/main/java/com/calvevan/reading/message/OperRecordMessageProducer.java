/*
 * Publishes messages to two topics through the injected message sender. Operation records go to
 * the reading task topic, and reading messages go to the reading message topic. Before it is sent,
 * each payload is wrapped in a MessageDto that carries a fresh id from the id generator, a type
 * string, the current time and the fixed origin name "reading". The batch method spreads single
 * sends over a parallel stream, so the sender and the id generator are called from several threads
 * at once.
 */
package com.calvevan.reading.message;

import com.calvevan.data.dto.OperRecordDto;
import com.calvevan.reading.dto.ReadingMessageDto;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperRecordMessageProducer {

    private static final Logger log = LoggerFactory.getLogger(OperRecordMessageProducer.class);

    @Autowired
    private IMessageSender messageSender;

    @Autowired
    private IIdGen idGen;

    public static final String ORIGIN_SERVICE = "reading";

    /**
     * The caller picks the envelope type. The id comes from idGen, and the timestamp is getTime()
     * on the current date-time, taken when the envelope is built.
     */
    public void sendMessage(OperRecordDto recordDto, String type) {
        MessageDto<OperRecordDto> messageDto = new MessageDto(idGen.getId(), type, DateTimeUtil.nowDateTime().getTime(), ORIGIN_SERVICE, recordDto);
        send(messageDto);
    }

    public void send(MessageDto<OperRecordDto> messageDto) {
        log.debug("produce topic:{}", TopicTypeEnum.READING_TASK_TOPIC.value());
        log.debug("produce message:{}", messageDto);

        messageSender.send(TopicTypeEnum.READING_TASK_TOPIC.value(), messageDto);
    }

    /**
     * 并发发送阅读消息
     */
    public void batchSendReadingMessage(List<ReadingMessageDto> readingMessageDtos) {
        // parallelStream runs the sends on the common fork-join pool, so messages do not reach the
        // topic in list order. An exception from one send is rethrown from this call.
        readingMessageDtos.parallelStream().forEach(readingMessageDto -> {
            sendReadingMessage(readingMessageDto);
        });
    }

    public void sendReadingMessage(ReadingMessageDto readingMessageDto) {
        // The envelope type here is the message's source id as a decimal string, so sourceId 57
        // gives type "57".
        MessageDto<ReadingMessageDto> messageDto = new MessageDto(idGen.getId(), String.valueOf(readingMessageDto.getSourceId()), DateTimeUtil.nowDateTime().getTime(), ORIGIN_SERVICE, readingMessageDto);
        sendReading(messageDto);
    }

    public void sendReading(MessageDto<ReadingMessageDto> messageDto) {
        log.debug("produce topic:{}", TopicTypeEnum.READING_MESSAGE_TOPIC.value());
        log.debug("produce message:{}", messageDto);
        messageSender.send(TopicTypeEnum.READING_MESSAGE_TOPIC.value(), messageDto);
    }
}
