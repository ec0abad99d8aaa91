/*
 * Boots the whole application on a random port and checks it over real HTTP. It checks that the
 * controllers are registered and that a paged message list answers 200. It also checks that a
 * missing parameter and a failed business rule answer 400 and 500, each with its text in the
 * body's message field.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ApplicationContext context;

    @Test
    void startsWholeAndAnswersOverHttp() {
        // Requires at least 39 beans found by the @Controller annotation, so a context that starts
        // with only part of its controllers fails here.
        assertTrue(context.getBeanNamesForAnnotation(org.springframework.stereotype.Controller.class).length >= 39);
        ResponseEntity<Map> answer = rest.getForEntity("/reading/message/list?userId=1&currentPage=1&pageSize=5", Map.class);
        assertEquals(200, answer.getStatusCodeValue());
        // The raw Map holds a small JSON number as an Integer, so comparing it with the int 5
        // succeeds; a Long would not be equal.
        assertEquals(5, answer.getBody().get("pageSize"));
    }

    @Test
    void paramAndBusinessErrorsAnswerWithTheirMessage() {
        ResponseEntity<Map> param = rest.getForEntity("/reading/userread/list", Map.class);
        assertEquals(400, param.getStatusCodeValue());
        assertEquals("userId和classId不能都为空", param.getBody().get("message"));
        // With a date range but neither classId nor userId, the request passes parameter binding
        // and fails in the business check, so it answers 500 rather than 400.
        ResponseEntity<Map> business = rest.getForEntity("/reading/userread/statistics/stage-statistics?startTime=2026-12-01&endTime=2026-12-31", Map.class);
        assertEquals(500, business.getStatusCodeValue());
        assertEquals("classId或者userId必须传一个", business.getBody().get("message"));
    }
}
