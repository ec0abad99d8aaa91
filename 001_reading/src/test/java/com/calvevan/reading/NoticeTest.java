/*
 * Tests class notices as the Classroom teacher and students. publish posts a notice to both
 * classes with one picture attachment and returns its id through MAX(id) on df_notice. The tests
 * check the teacher's listing and the single-notice view with attachments, soft deletion including
 * attachments, a student who reads twice counting once, and the list of readers. A notice with
 * neither content nor attachment must be refused with status 400 and leave no row.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Class notices: published with an attachment to two classes, read by students, deleted.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class NoticeTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Classroom room;

    @BeforeEach
    void setUp() {
        room = new Classroom(rest, jdbc);
    }

    /**
     * The attachment map uses fileType 1 and fromType 3. The notice goes to class1 and class2, and
     * the new Classroom means the teacher's highest notice id is this one.
     */
    private long publish(String content) {
        Map<String, Object> picture = Map.of("fileType", 1, "fromType", 3, "path", "notice/1.jpg", "createrId", room.teacher);
        room.post(room.teacher, "/reading/notice/add", Map.of("content", content, "classIds", List.of(room.class1, room.class2),
                "createrId", room.teacher, "enclosureAddParams", List.of(picture)), String.class);
        return jdbc.queryForObject("SELECT MAX(id) FROM df_notice WHERE creater_id = ?", Long.class, room.teacher);
    }

    @Test
    void teacherPublishesListsAndDeletesANotice() {
        long notice = publish("明天带书");
        // The class2 listing shows the notice because it was published to both classes;
        // attachments come under enclosureDtos.
        Map<String, Object> row = Classroom.rows(room.get(room.teacher, "/reading/notice/list?classId=" + room.class2 + "&createrId=" + room.teacher, Map.class)).get(0);
        assertEquals("明天带书", row.get("content"));
        assertEquals("notice/1.jpg", ((Map<?, ?>) ((List<?>) row.get("enclosureDtos")).get(0)).get("path"));
        Map<?, ?> got = room.get(room.student1, "/reading/notice/get?noticeId=" + notice, Map.class);
        assertEquals(1, ((List<?>) got.get("enclosureDtos")).size());

        // After deletion the class1 listing is empty, and the notice's attachment rows are
        // soft-deleted.
        room.get(room.teacher, "/reading/notice/delete?noticeId=" + notice, String.class);
        assertTrue(Classroom.rows(room.get(room.teacher, "/reading/notice/list?classId=" + room.class1 + "&createrId=" + room.teacher, Map.class)).isEmpty());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_enclosure WHERE from_id = ? AND delete_mark = 0", Long.class, notice));
    }

    @Test
    void aStudentWhoReadsTwiceCountsOnce() {
        long notice = publish("读两次");
        String read = "/reading/notice/update-read-status?noticeId=" + notice + "&classId=" + room.class1 + "&userId=" + room.student1;
        // The same read is sent twice. The student's own listing must still show readNum 1, and
        // readStatus 1 for that student.
        room.get(room.student1, read, String.class);
        room.get(room.student1, read, String.class);
        Map<String, Object> row = Classroom.rows(room.get(room.student1, "/reading/notice/list?classId=" + room.class1 + "&createrId=" + room.student1, Map.class)).get(0);
        assertEquals(1, row.get("readNum"));
        assertEquals(1, row.get("readStatus"));

        // alreadyRead is a POST that takes its parameters in the query and has no body. It answers
        // with the readers' rows, here only student1.
        List<?> readers = room.post(room.teacher, "/reading/noticeUser/alreadyRead?noticeId=" + notice + "&classId=" + room.class1, null, List.class);
        assertEquals(List.of("小明"), readers.stream().map(r -> ((Map<?, ?>) r).get("fullName")).toList());
    }

    @Test
    void aNoticeWithoutContentOrAttachmentIsRefused() {
        // The 400 answer arrives as the body because TestRestTemplate does not throw on error
        // statuses.
        Map<?, ?> answer = room.post(room.teacher, "/reading/notice/add", Map.of("classIds", List.of(room.class1), "createrId", room.teacher), Map.class);
        assertEquals(400, answer.get("status"));
        assertEquals("内容和附件不能都为空", answer.get("message"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_notice WHERE creater_id = ?", Long.class, room.teacher));
    }
}
