/*
 * Posts multipart uploads to the batch endpoints and checks the outcome in the release tables
 * through JdbcTemplate. Each test takes a base id from ReadingPeople.unique() and builds its
 * school, classes and users at offsets of that base, so runs don't see each other's rows. The
 * release test reads back book ids per class; the back-fill test reads task counts per user and
 * the text report the endpoint answers.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Bulk release of reading tasks to the classes of an area, and back-filling missing tasks for listed students,
 * each from an uploaded text file.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BatchTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds the form by hand: a null text leaves out the file part and a null area code leaves
     * out that field, which malformedUploads uses to get a 400.
     */
    private ResponseEntity<String> upload(String path, String text, String areaCode) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        if (text != null) {
            // ByteArrayResource has no file name of its own; the override gives one so the part is
            // sent as an uploaded file rather than a plain field.
            form.add("file", new ByteArrayResource(text.getBytes(StandardCharsets.UTF_8)) {
                @Override
                public String getFilename() {
                    return "list.txt";
                }
            });
        }
        if (areaCode != null) {
            form.add("areaCode", areaCode);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForEntity(path, new HttpEntity<>(form, headers), String.class);
    }

    /**
     * Book ids of every reading released to the class, in the readings' order, so expected lists
     * compare element by element.
     */
    private List<Long> booksReleasedTo(long classId) {
        return jdbc.queryForList("SELECT c.content_id FROM df_release r JOIN df_reading_content c ON c.reading_id = r.object_id"
                + " WHERE r.receiver_id = ? ORDER BY c.order_no", Long.class, classId);
    }

    @Test
    void releaseToEveryClassOfTheArea() {
        long base = ReadingPeople.unique();
        // The area code is 9 plus the base, and the school's code only starts with it, yet its
        // classes are still reached.
        String area = "9" + base;
        ReadingPeople.school(jdbc, base, area + "01");
        ReadingPeople.klass(jdbc, base, base + 1, "2017", base + 10, base + 11, base + 12);
        ReadingPeople.klass(jdbc, base, base + 2, "2014", base + 10, base + 13);
        ReadingPeople.klass(jdbc, base, base + 3, "2011", base + 10, base + 14);
        ReadingPeople.klass(jdbc, base, base + 4, "2015", base + 15);
        ReadingPeople.klass(jdbc, base, base + 5, "2016", base + 10);
        // Takes the only user given to class base + 4 out of the class-user table.
        jdbc.update("DELETE FROM stub_class_user WHERE class_id = ? AND user_id = ?", base + 4, base + 15);

        // Each line of the file is one book list; here the first line lands on the 2017 class and
        // the third on the 2014 class.
        assertEquals("更新成功", upload("/reading/batch/release", "101,102\n201\n301,302,303\n", area).getBody());
        assertEquals(List.of(101L, 102L), booksReleasedTo(base + 1));
        assertEquals(List.of(301L, 302L, 303L), booksReleasedTo(base + 2));
        // Class base + 1 gets two release tasks, each ending on the date the batch release fixes.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM df_release_task t JOIN df_release r ON r.id = t.release_id"
                + " WHERE r.receiver_id = ? AND DATE(r.end_time) = '2019-09-01'", Integer.class, base + 1));
        // grade outside the bands, a class without teachers, a class without students: no release
        assertEquals(List.of(), booksReleasedTo(base + 3));
        assertEquals(List.of(), booksReleasedTo(base + 4));
        assertEquals(List.of(), booksReleasedTo(base + 5));
    }

    @Test
    void backFillTasksForListedStudents() {
        long base = ReadingPeople.unique();
        ReadingPeople.school(jdbc, base, "110101");
        ReadingPeople.klass(jdbc, base, base + 1, "2017", base + 10, base + 11);
        // A normal release of one book to class base + 1 with a far end time gives user base + 11
        // a running task before the back-fill.
        Map<String, Object> release = Map.of("teacherId", base + 10, "classIds", new long[] {base + 1}, "bookIds", new long[] {base + 20},
                "endTime", "2030-01-01");
        rest.postForObject("/reading/content/release", release, String.class);
        ReadingPeople.klass(jdbc, base, base + 2, "2017", base + 10, base + 12);
        // User base + 12, given to class base + 2 above, is added to class base + 1 as well.
        jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", base + 1, base + 12);

        // Names are u followed by the user id. Base + 12 gets a new task with status 1, while base
        // + 11, who already had one from the release, still counts as a success and keeps a single
        // task.
        String report = upload("/reading/batch/student-add-task", "u" + (base + 12) + "\nu" + (base + 11) + "\n", null).getBody();
        assertEquals("上传学生：2；成功学生：2；", report);
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_release_task WHERE user_id = ? AND status = 1", Integer.class, base + 12));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_release_task WHERE user_id = ?", Integer.class, base + 11));

        // a name listed twice gets its task once
        ReadingPeople.user(jdbc, base, base + 13, 1);
        jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", base + 1, base + 13);
        upload("/reading/batch/student-add-task", "u" + (base + 13) + "\nu" + (base + 13) + "\n", null);
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_release_task WHERE user_id = ?", Integer.class, base + 13));
    }

    @Test
    void malformedUploads() {
        long base = ReadingPeople.unique();
        String area = "8" + base;
        ReadingPeople.school(jdbc, base, area);
        ReadingPeople.klass(jdbc, base, base + 1, "2018", base + 10, base + 11);
        // values that are not ids become 0; the call still succeeds
        assertEquals("更新成功", upload("/reading/batch/release", "abc,12x\n", area).getBody());
        assertEquals(List.of(0L, 0L), booksReleasedTo(base + 1));
        // Without a file part the endpoint answers 400.
        assertEquals(400, upload("/reading/batch/release", null, area).getStatusCodeValue());

        // unknown names, a student without class, a class whose only task has ended
        ReadingPeople.user(jdbc, base, base + 12, 1);
        // The report gives one error per failing name in file order, then the uploaded and
        // successful counts: the unknown name, base + 12 with no class, and base + 11 whose class
        // only has the batch release above, already ended.
        String report = upload("/reading/batch/student-add-task", "nobody" + base + "\nu" + (base + 12) + "\nu" + (base + 11) + "\n", null).getBody();
        assertEquals("nobody" + base + "不存在；u" + (base + 12) + "班级不存在；u" + (base + 11) + "进行中阅读任务不存在；上传学生：3；成功学生：0；", report);
    }
}
