package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAndAnswersOverHttp() {
        ResponseEntity<String> answer = rest.getForEntity("/no-such-page", String.class);
        assertEquals(404, answer.getStatusCodeValue());
    }
}
