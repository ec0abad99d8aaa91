/*
 * Sends a raw JSON envelope to the reading-message topic and blocks on get() until the broker
 * acknowledges it. It then polls the public list endpoint until the receiver's inbox has a row,
 * and checks that row's content and a readState of 1.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.kafka.core.KafkaTemplate;

/**
 * A message put on the reading-message topic ends as a row of the receiver's inbox.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingMessageTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private KafkaTemplate<String, String> kafka;

    @Test
    void messageOnTopicEndsInInbox() throws Exception {
        // A nanoTime receiver id has no earlier messages, so the first row found is the one just
        // sent.
        long receiver = System.nanoTime();
        kafka.send("reading-message", "{\"id\":1,\"type\":\"3\",\"timestamp\":0,\"origin\":\"test\",\"content\":"
                + "{\"sendId\":5,\"receiveId\":" + receiver + ",\"sourceId\":9,\"sourceType\":3,\"content\":\"你好\"}}").get();
        List<?> rows = List.of();
        // Polls up to 100 times, 200 ms apart, for about 20 seconds in all. pageSize grows by one
        // each round, so no two request URLs are the same.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(200);
            rows = (List<?>) rest.getForObject("/reading/message/list?userId=" + receiver + "&pageSize=" + (10 + i), Map.class).get("list");
        }
        // If nothing arrived in time, rows is still empty and get(0) throws, which fails the test.
        Map<?, ?> row = (Map<?, ?>) rows.get(0);
        assertEquals("你好", row.get("content"));
        assertEquals(1, row.get("readState"));
    }
}
