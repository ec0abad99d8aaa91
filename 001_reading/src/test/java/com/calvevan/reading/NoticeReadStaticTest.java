/*
 * Checks a notice's read statistics for one class. Its organization, class, three students and
 * class links are inserted directly with SQL, and no notice row is created; the notice id is just
 * a number derived from the class id. One student marks the notice read twice, and read-static
 * must report 1 reader and 2 non-readers.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A notice's read statistics over the students of a class, who come from the people stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class NoticeReadStaticTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void readersAndNonReadersOfAClass() {
        // The school and class share an id in 0..999,999,999. The students get ids from
        // classId*10+1 to classId*10+3; for class 42 these are 421, 422 and 423.
        long classId = System.nanoTime() % 1_000_000_000L;
        long school = classId;
        jdbc.update("INSERT INTO stub_organization (id, name, area_code) VALUES (?, '一小', '110101')", school);
        jdbc.update("INSERT INTO stub_class (id, name, organization_id) VALUES (?, '一班', ?)", classId, school);
        for (long user = classId * 10 + 1; user <= classId * 10 + 3; user++) {
            jdbc.update("INSERT INTO stub_user (id, full_name, role_id, organization_id) VALUES (?, ?, 1, ?)", user, "学生" + user, school);
            jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", classId, user);
        }
        long noticeId = classId + 7;
        String read = "/reading/notice/update-read-status?noticeId=" + noticeId + "&classId=" + classId + "&userId=" + (classId * 10 + 2);
        // The second identical call below checks that a repeated read is not counted twice.
        assertEquals(200, rest.getForEntity(read, String.class).getStatusCodeValue());
        rest.getForEntity(read, String.class);

        Map<?, ?> stats = rest.getForObject("/reading/notice/read-static?noticeId=" + noticeId + "&classId=" + classId, Map.class);
        assertEquals(1, stats.get("userReadNums"));
        assertEquals(2, stats.get("userNotReadNums"));
    }
}
