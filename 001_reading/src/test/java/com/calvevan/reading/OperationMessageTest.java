/*
 * Tests what is published on Kafka after controller operations. The first test reads the
 * reading-task topic directly to find the operation record for adding a note and for deleting a
 * review. The second waits, through Classroom.await, for df_reading_message rows keyed by
 * source_id. A notice should reach every student of both classes; a review written under the
 * teacher's open reading task should reach the teacher; and a comment on that review should add
 * student1 as a receiver.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.core.ConsumerFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * What the aspects send on Kafka after an operation: its operation record on reading-task, and
 * notification messages that end in the receivers' inboxes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OperationMessageTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ConsumerFactory<String, String> consumers;

    private Classroom room;

    @BeforeEach
    void setUp() {
        room = new Classroom(rest, jdbc);
    }

    /** The operation record of this source and type ("add" or "delete"), read from the reading-task topic. */
    private JSONObject record(long sourceId, String type) {
        // Each call uses a new group id, so no offsets are committed for it. It polls up to 40
        // times for 500 ms each, about 20 s, and returns the content of the first message that
        // matches. If none matches it returns null, and the caller's getter then fails.
        try (Consumer<String, String> consumer = consumers.createConsumer("test" + System.nanoTime(), null)) {
            consumer.subscribe(List.of("reading-task"));
            for (int i = 0; i < 40; i++) {
                for (ConsumerRecord<String, String> r : consumer.poll(Duration.ofMillis(500))) {
                    JSONObject message = JSON.parseObject(r.value());
                    // Both sourceId and type must match, because one source can have both an add
                    // and a delete record.
                    if (message.getJSONObject("content").getLongValue("sourceId") == sourceId && type.equals(message.getString("type"))) {
                        return message.getJSONObject("content");
                    }
                }
            }
        }
        return null;
    }

    private Set<Long> receivers(long sourceId, int expected) throws InterruptedException {
        // Collects the distinct receive_id values for the source, polling until at least the
        // expected number appear. The set is returned even if it stays short, so the assertion
        // shows what was found.
        return Classroom.await(() -> jdbc.queryForList("SELECT receive_id FROM df_reading_message WHERE source_id = ?", Long.class, sourceId)
                .stream().collect(Collectors.toSet()), s -> s.size() >= expected);
    }

    @Test
    void anOperationSendsItsRecord() {
        room.post(room.student1, "/reading/note/add", Map.of("bookId", room.book, "createrId", room.student1, "content", "笔记"), String.class);
        // The Classroom student is new, so this single note is the only row for that creator.
        long note = jdbc.queryForObject("SELECT id FROM df_note WHERE creater_id = ?", Long.class, room.student1);
        JSONObject added = record(note, "add");
        assertEquals(4, added.getIntValue("type"));
        assertEquals(room.student1, added.getLongValue("userId"));
        // otherInfo is itself a JSON string, so it is parsed a second time to reach operInfo.
        assertEquals("添加了《草房子》笔记", JSON.parseObject(added.getString("otherInfo")).getString("operInfo"));

        room.post(room.student1, "/reading/review/add", Map.of("userId", room.student1, "bookId", room.book, "content", "读后感"), String.class);
        long review = jdbc.queryForObject("SELECT id FROM df_book_review WHERE user_id = ?", Long.class, room.student1);
        room.get(room.student1, "/reading/review/delete?id=" + review, String.class);
        assertEquals(3, record(review, "delete").getIntValue("type"));
    }

    @Test
    void studentsAndTeachersAreNotified() throws InterruptedException {
        room.post(room.teacher, "/reading/notice/add", Map.of("content", "明天带书", "classIds", List.of(room.class1, room.class2),
                "createrId", room.teacher), String.class);
        long notice = jdbc.queryForObject("SELECT id FROM df_notice WHERE creater_id = ?", Long.class, room.teacher);
        // The students of class1 and class2 are all notified, and the teacher, though in both
        // classes, is not.
        assertEquals(Set.of(room.student1, room.student2, room.student3), receivers(notice, 3));

        // the teacher's open reading task of this book for class 1
        long reading = room.book * 10;
        // The one id, book*10, is used for the release, its object and the reading content. It
        // lies far above every Classroom id. The release targets class1 and is open from now until
        // 7 days later.
        jdbc.update("INSERT INTO df_release (id, receiver_id, receiver_type, object_id, object_type, release_time, end_time, delete_mark)"
                + " VALUES (?, ?, 1, ?, 1, NOW(), NOW() + INTERVAL 7 DAY, 0)", reading, room.class1, reading);
        jdbc.update("INSERT INTO df_reading_content (id, reading_id, content_id, creater_id, delete_mark) VALUES (?, ?, ?, ?, 0)",
                reading, reading, room.book, room.teacher);
        // student1 is in class1 and reviews the task's book, so the teacher is the expected
        // receiver.
        room.post(room.student1, "/reading/review/add", Map.of("userId", room.student1, "bookId", room.book, "content", "交作业"), String.class);
        long review = jdbc.queryForObject("SELECT id FROM df_book_review WHERE user_id = ?", Long.class, room.student1);
        assertEquals(Set.of(room.teacher), receivers(review, 1));

        // The comment is attached to the review by sourceId with sourceType 3, so its messages
        // share the review's source_id. The wait is for two receivers: the teacher and student1.
        room.post(room.teacher, "/reading/comment/add", Map.of("content", "好", "sourceId", review, "sourceType", 3, "type", 1,
                "createrId", room.teacher, "bookId", room.book), String.class);
        assertEquals(Set.of(room.teacher, room.student1), receivers(review, 2));
    }
}
