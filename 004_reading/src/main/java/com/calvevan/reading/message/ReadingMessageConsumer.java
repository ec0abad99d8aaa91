/*
 * Consumes Kafka records from two topics and stores each usable one as a reading message through
 * the base service. The topic of each record picks the branch. A reading-message record is parsed
 * as MessageDto<ReadingMessageDto> and its content is copied into an add param. A wisdom-task
 * record is parsed as MessageDto<WisdomMessageDto>, and only class-management content is kept; its
 * stored content is rebuilt as a small JSON object. In both branches the read state is set to 1,
 * and the sender's school supplies the organization id and district code before the param is
 * saved.
 */
package com.calvevan.reading.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calvevan.reading.dto.ReadingMessageDto;
import com.calvevan.reading.param.ReadingMessageAddParam;
import com.calvevan.reading.service.IReadingMessageBaseService;
import com.we.base.common.enums.ModuleTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.dto.WisdomMessageDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.listener.MessageListener;
import org.springframework.stereotype.Component;

@Component
public class ReadingMessageConsumer implements MessageListener<Integer, String> {

    private static final Logger log = LoggerFactory.getLogger(ReadingMessageConsumer.class);

    @Autowired
    private IReadingMessageBaseService readingMessageBaseService;

    @Autowired
    private IUserOrganizationService userOrganizationService;

    /**
     * Records are handled only if their topic equals one of the two enum values checked below;
     * records from any other topic are read and ignored.
     */
    @Override
    @KafkaListener(topics = {"reading-message", "wisdom-task"})
    public void onMessage(ConsumerRecord<Integer, String> record) {
        String topic = record.topic();
        if (TopicTypeEnum.READING_MESSAGE_TOPIC.value().equals(topic)) {
            String message = null;
            // A record with a null value leaves message null, and Util.isEmpty then skips the
            // whole branch, so nothing is stored.
            Optional<?> kafkaMessage = Optional.ofNullable(record.value());
            if (kafkaMessage.isPresent()) {
                message = (String) kafkaMessage.get();
                log.info("消息：" + message);
            }
            if (!Util.isEmpty(message)) {
                // The anonymous TypeReference keeps the generic content type, so fastjson builds a
                // ReadingMessageDto for the content instead of a plain JSON map.
                MessageDto<ReadingMessageDto> messageDto = JSON.parseObject(message, new TypeReference<MessageDto<ReadingMessageDto>>() {
                });
                ReadingMessageAddParam messageAddParam = (ReadingMessageAddParam) BeanTransferUtil.toObject(messageDto.getContent(), ReadingMessageAddParam.class);
                messageAddParam.setReadState(1);

                //设定机构信息
                SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(messageAddParam.getSendId());
                // If no school is found for the sender, the organization id and district code stay
                // as copied from the content, and the message is still saved.
                if (!Util.isEmpty(schoolInfoDto)) {
                    messageAddParam.setOrganizationId(schoolInfoDto.getId());
                    messageAddParam.setDistrictCode(schoolInfoDto.getAreaCode());
                }

                readingMessageBaseService.addOne(messageAddParam);
            }
        }

        if (TopicTypeEnum.WISDOM_TASK_TOPIC.value().equals(topic)) {
            String message = null;
            Optional<?> kafkaMessage = Optional.ofNullable(record.value());
            if (kafkaMessage.isPresent()) {
                message = (String) kafkaMessage.get();
                log.info("消息：" + message);
            }
            if (!Util.isEmpty(message)) {
                MessageDto<WisdomMessageDto> messageDto = JSON.parseObject(message, new TypeReference<MessageDto<WisdomMessageDto>>() {
                });

                WisdomMessageDto content = messageDto.getContent();
                // Content from any other module type is dropped without logging or saving.
                if (content.getModuleType() == ModuleTypeEnum.CLASS_MANAGE.intKey()) {
                    ReadingMessageAddParam messageAddParam = (ReadingMessageAddParam) BeanTransferUtil.toObject(content, ReadingMessageAddParam.class);
                    messageAddParam.setReadState(1);
                    setReadingMessageContent(content, messageAddParam);

                    // The envelope type must be a decimal integer string, because Integer.parseInt
                    // throws NumberFormatException on anything else and the record is not saved.
                    messageAddParam.setSourceType(Integer.parseInt(messageDto.getType()));
                    messageAddParam.setRoleId(content.getSenderRoleId());

                    //设定机构信息
                    SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(messageAddParam.getSendId());
                    if (!Util.isEmpty(schoolInfoDto)) {
                        messageAddParam.setOrganizationId(schoolInfoDto.getId());
                        messageAddParam.setDistrictCode(schoolInfoDto.getAreaCode());
                    }

                    readingMessageBaseService.addOne(messageAddParam);
                }
            }
        }

    }

    /**
     * Replaces the copied content with a JSON object that has title "申请", a template,
     * applicationId taken from sourceId and classId taken from extend1. The template is the sender
     * name, then a role label, then the incoming template. The student label is used only when the
     * sender role equals the STUDENT key; every other role gets the TEACHER label.
     */
    private void setReadingMessageContent(WisdomMessageDto content, ReadingMessageAddParam messageAddParam) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", "申请");
        if(content.getSenderRoleId() == RoleTypeEnum.STUDENT.intKey()) {
            map.put("template", content.getSenderName() + RoleTypeEnum.STUDENT.value() + content.getTemplate());
        }else {
            map.put("template", content.getSenderName() + RoleTypeEnum.TEACHER.value() + content.getTemplate());
        }
        map.put("applicationId", content.getSourceId());
        map.put("classId", content.getExtend1());
        messageAddParam.setContent(JSONObject.toJSON(map).toString());
    }
}
