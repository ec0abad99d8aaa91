/*
 * Inserts one complete reading scenario straight into the database with JdbcTemplate, all inside
 * the constructor. The ids it assigns stay in final fields for the tests to use. Every other
 * method depends on those ids, so a fixture is usable only once construction has finished. clockIn
 * creates a study record through the service, while record writes the same kind of row directly at
 * a chosen time. post and get send the X-User-Id header for the given user and return only the
 * response body, dropping the status.
 */
package com.calvevan.reading;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A school class with three students and a teacher, two books (100 and 200 pages) and a reading
 * task with both books released to the class three days ago; ids unique per run. Calls the
 * service over HTTP as a signed-in user.
 */
class ReadingFixture {

    /**
     * Each id is the base b plus an offset from 0 to 12; offsets 13 to 15 go to the two content
     * rows and the habits row, which have no field.
     */
    final long school, classId, stu1, stu2, stu3, teacher, book1, book2, reading, release, task1, task2, task3;

    private final JdbcTemplate jdbc;

    private final TestRestTemplate rest;

    ReadingFixture(JdbcTemplate jdbc, TestRestTemplate rest) {
        this.jdbc = jdbc;
        this.rest = rest;
        // Multiplying by 100 gives each fixture a block of 100 ids. A nanoTime of 5 gives ids 500
        // to 515 and a nanoTime of 6 starts at 600, so two fixtures never share an id.
        long b = System.nanoTime() * 100;
        school = b; classId = b + 1; stu1 = b + 2; stu2 = b + 3; stu3 = b + 4; teacher = b + 5; book1 = b + 6;
        book2 = b + 7; reading = b + 8; release = b + 9; task1 = b + 10; task2 = b + 11; task3 = b + 12;
        jdbc.update("INSERT INTO stub_organization (id, name, area_code) VALUES (?, '实验小学', '110101')", school);
        jdbc.update("INSERT INTO stub_class (id, name, grades, product_type, organization_id) VALUES (?, '三年级一班', '2023', 1, ?)", classId, school);
        // Role 1 marks a student and role 2 the teacher; each of the four users also joins the
        // class.
        Object[][] users = {{stu1, "学生甲", 1}, {stu2, "学生乙", 1}, {stu3, "学生丙", 1}, {teacher, "王老师", 2}};
        for (Object[] u : users) {
            jdbc.update("INSERT INTO stub_user (id, name, full_name, role_id, organization_id) VALUES (?, ?, ?, ?, ?)", u[0], u[1], u[1], u[2], school);
            jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", classId, u[0]);
        }
        String book = "INSERT INTO df_book (id, create_time, update_time, delete_mark, name, word_number, page_number, status, cover_path)"
                + " VALUES (?, NOW(), NOW(), 0, ?, ?, ?, 1, 'cover/x.jpg')";
        // Word counts of 20000 and 30000 give the 50000 total that tests expect when both books
        // count.
        jdbc.update(book, book1, "小王子", 20000, 100);
        jdbc.update(book, book2, "夏洛的网", 30000, 200);
        jdbc.update("INSERT INTO df_reading (id, creater_id, create_time, update_time, delete_mark, name, clock_flag, test_flag)"
                + " VALUES (?, ?, NOW(), NOW(), 0, '寒假阅读', 1, 1)", reading, teacher);
        // order_no 0 and 1 keep book1 ahead of book2 in the reading.
        String content = "INSERT INTO df_reading_content (id, creater_id, create_time, update_time, delete_mark, reading_id, content_id,"
                + " content_type, order_no, select_flag) VALUES (?, ?, NOW(), NOW(), 0, ?, ?, 1, ?, 0)";
        jdbc.update(content, b + 13, teacher, reading, book1, 0);
        jdbc.update(content, b + 14, teacher, reading, book2, 1);
        // The release goes to the class, was created and released three days ago and ends thirty
        // days from now, so it is open and its start lies inside a seven-day range.
        jdbc.update("INSERT INTO df_release (id, creater_id, create_time, update_time, delete_mark, sender_id, sender_type, receiver_id,"
                + " receiver_type, object_id, object_type, release_time, end_time) VALUES (?, ?, NOW() - INTERVAL 3 DAY, NOW(), 0, ?, 1, ?, 1, ?, 1,"
                + " NOW() - INTERVAL 3 DAY, NOW() + INTERVAL 30 DAY)", release, teacher, teacher, classId, reading);
        // Each student gets one task on the release, starting at status 0.
        long[][] tasks = {{task1, stu1}, {task2, stu2}, {task3, stu3}};
        for (long[] t : tasks) {
            jdbc.update("INSERT INTO df_release_task (id, creater_id, create_time, update_time, delete_mark, release_id, user_id, object_id,"
                    + " object_type, status) VALUES (?, ?, NOW(), NOW(), 0, ?, ?, ?, 1, 0)", t[0], teacher, release, t[1], reading);
        }
        // Adds a habits-statistics row for the class with all twelve period counters at zero.
        jdbc.update("INSERT INTO df_class_reading_habits_statistics (id, creater_id, create_time, update_time, delete_mark, class_id, period1,"
                + " period2, period3, period4, period5, period6, period7, period8, period9, period10, period11, period12)"
                + " VALUES (?, ?, NOW(), NOW(), 0, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", b + 15, teacher, classId);
    }

    /** The task of the student (all three take part in the one release). */
    long task(long student) {
        // Any id other than stu1 or stu2 maps to task3, including the teacher's id.
        return student == stu1 ? task1 : student == stu2 ? task2 : task3;
    }

    /** The student clocks in on the book of the release; the answer's body. */
    String clockIn(long student, long book, int startPage, int endPage) {
        // The JSON is built by string concatenation; harvest and the sign path are fixed, and the
        // path embeds the student id.
        return post(student, "/reading/studyrecord/add", "{\"createrId\":" + student + ",\"bookId\":" + book + ",\"releaseId\":" + release
                + ",\"taskId\":" + task(student) + ",\"readingId\":" + reading + ",\"startPage\":" + startPage + ",\"endPage\":" + endPage
                + ",\"harvest\":\"收获\",\"path\":\"sign/" + student + ".jpg\"}");
    }

    /** A study record of the student on book1 written straight at the given time (e.g. '2024-05-01 07:30:00'). */
    void record(long student, String createTime, int endPage) {
        // The row id is nanoTime*100+99, so it ends in 99 modulo 100 and can never equal a fixture
        // id, which ends in 0 to 15. The start page is always 1 and the book is always book1.
        jdbc.update("INSERT INTO df_study_record (id, creater_id, create_time, update_time, delete_mark, release_id, task_id, book_id,"
                + " start_page, end_page, reading_id, like_count, comment_count, activity_id) VALUES (?, ?, ?, NOW(), 0, ?, ?, ?, 1, ?, ?, 0, 0, 0)",
                System.nanoTime() * 100 + 99, student, createTime, release, task(student), book1, endPage, reading);
    }

    /**
     * The JSON content type makes the service parse the string body as JSON; X-User-Id names the
     * signed-in user.
     */
    String post(long user, String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-User-Id", String.valueOf(user));
        return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(json, headers), String.class).getBody();
    }

    <T> T get(long user, String path, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("X-User-Id", String.valueOf(user));
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), type).getBody();
    }
}
