/*
 * Tests the inbox in two ways: through HTTP endpoints, and through JSON messages a Kafka consumer
 * turns into rows. The first test inserts three unread messages straight into df_reading_message.
 * It then checks the unread count, marking one message read by id, marking all read for the user
 * named in the X-User-Id header, and soft deletion, reading the columns back with SQL. The second
 * test sends three application payloads on wisdom-task. It waits until the consumer writes a row
 * for the accepted one, then checks the other two left no rows.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.core.KafkaTemplate;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The inbox: read, read all, delete; and class-management applications arriving on the wisdom-task
 * topic.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MessageInboxTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private KafkaTemplate<String, String> kafka;

    /**
     * Inserts one message from sender 1 with read_state 1 (the state the list filter asks for with
     * readState=1) and delete_mark 0. The row id is taken from nanoTime.
     */
    private long stored(long receiver) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO df_reading_message (id, send_id, receive_id, content, read_state, delete_mark, create_time)"
                + " VALUES (?, 1, ?, '你好', 1, 0, NOW())", id, receiver);
        return id;
    }

    private int readState(long message) {
        return jdbc.queryForObject("SELECT read_state FROM df_reading_message WHERE id = ?", Integer.class, message);
    }

    @Test
    void marksMessagesReadAndDeletesThem() {
        // Classroom ids stay below 60,000,000,000, so this user cannot collide with them. Because
        // the user is new, the count of 3 covers exactly the three messages inserted below.
        long user = 60_000_000_000L + System.nanoTime() % 1_000_000_000L;
        jdbc.update("INSERT INTO stub_user (id, full_name, role_id) VALUES (?, '小明', 1)", user);
        long first = stored(user);
        long second = stored(user);
        long third = stored(user);
        Map<?, ?> unread = rest.getForObject("/reading/message/list?readState=1&userId=" + user, Map.class);
        assertEquals(3, unread.get("totalCount"));

        // Marking one message read moves its read_state from 1 to 2, which leaves two unread.
        rest.getForObject("/reading/message/update?messageId=" + first, String.class);
        assertEquals(2, readState(first));
        assertEquals(2, rest.getForObject("/reading/message/list?readState=1&userId=" + user, Map.class).get("totalCount"));

        HttpHeaders headers = new HttpHeaders();
        headers.set("X-User-Id", String.valueOf(user));
        // exchange is used because update-all identifies the user by header, and getForObject
        // cannot set one.
        rest.exchange("/reading/message/update-all", HttpMethod.GET, new HttpEntity<>(headers), String.class);
        assertEquals(2, readState(second));
        assertEquals(2, readState(third));

        // Deletion is soft: the row stays and only delete_mark turns from 0 to 1.
        rest.getForObject("/reading/message/delete?messageId=" + third, String.class);
        assertEquals(1, jdbc.queryForObject("SELECT delete_mark FROM df_reading_message WHERE id = ?", Integer.class, third));
    }

    /**
     * Builds the wisdom-task envelope, varying only the type, sourceId and moduleType. The sender
     * name and template are later joined into the stored text, and extend1 becomes classId.
     */
    private String application(String type, long source, int module) {
        return "{\"id\":1,\"type\":\"" + type + "\",\"timestamp\":0,\"origin\":\"wisdom\",\"content\":{\"sendId\":7,\"receiveId\":8,"
                + "\"sourceId\":" + source + ",\"moduleType\":" + module + ",\"senderRoleId\":1,\"senderName\":\"小红\","
                + "\"template\":\"申请加入班级\",\"extend1\":\"31\"}}";
    }

    private long rows(long source) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM df_reading_message WHERE source_id = ?", Long.class, source);
    }

    @Test
    void classApplicationsBecomeMessagesOthersAreDropped() throws Exception {
        long source = System.nanoTime();
        // Receiver 8 is shared by every run and earlier rows remain, so the count is taken as a
        // baseline before sending.
        int inbox = (Integer) rest.getForObject("/reading/message/list?userId=8", Map.class).get("totalCount");
        // get() blocks until each send is acknowledged. The non-numeric type "abc" and moduleType
        // 3 are the two payloads expected to be dropped.
        kafka.send("wisdom-task", application("abc", source + 1, 9)).get();
        kafka.send("wisdom-task", application("12", source + 2, 3)).get();
        kafka.send("wisdom-task", application("12", source, 9)).get();
        // Waits up to 20 s for the accepted payload's row, then takes the first row.
        Map<String, Object> row = Classroom.await(() -> jdbc.queryForList("SELECT * FROM df_reading_message WHERE source_id = ?", source),
                l -> !l.isEmpty()).get(0);
        assertEquals(8L, ((Number) row.get("receive_id")).longValue());
        assertEquals("12", String.valueOf(row.get("source_type")));
        // The stored content is JSON. Its template joins senderName, a fixed word and the
        // template; applicationId carries the sourceId and classId carries extend1.
        assertEquals(Map.of("title", "申请", "template", "小红学生申请加入班级", "applicationId", source, "classId", "31"),
                new ObjectMapper().readValue((String) row.get("content"), Map.class));
        // These zero counts are checked only after the accepted row has appeared.
        assertEquals(List.of(0L, 0L), List.of(rows(source + 1), rows(source + 2)));
        // The receiver's list total is polled until it equals the baseline plus one.
        assertEquals(inbox + 1, Classroom.await(() -> rest.getForObject("/reading/message/list?userId=8", Map.class).get("totalCount"),
                n -> n.equals(inbox + 1)));
    }
}
