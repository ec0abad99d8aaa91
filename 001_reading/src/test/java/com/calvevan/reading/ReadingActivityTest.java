/*
 * Runs clock-ins and test records inside activities inserted directly into stub_activity, then
 * checks the activity statistics and progress endpoints and the rows written after each clock-in.
 * ReadingPeople.unique gives each test a base number, and user, book, class and record ids are
 * offsets from it. A clock-in posts a study record; when it names an activity, participation
 * times, reading days and medals are recorded, and with activity 0 none of those rows appear.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A student's clock-ins and tests in a reading activity (activity stand-in): statistics, progress, and the
 * reading days and medals that the activity aspect records after each clock-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingActivityTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The activity is open over a span that covers the run; carddays is the number of reading days
     * at which the medal test expects its medal.
     */
    private long activity(long id, int carddays) {
        jdbc.update("INSERT INTO stub_activity (id, name, begin_time, end_time, carddays) VALUES (?, '读书月', '2020-01-01', '2035-01-01', ?)",
                id, carddays);
        return id;
    }

    private void clockIn(long student, long book, long activity) {
        ReadingPeople.book(jdbc, book, "书" + book);
        Map<String, Object> clock = Map.of("createrId", student, "bookId", book, "activityId", activity, "startPage", 1, "endPage", 5);
        // The endpoint replies with plain text, which must be 更新成功 after every clock-in.
        assertEquals("更新成功", rest.postForObject("/reading/studyrecord/add", clock, String.class));
    }

    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void activityStatistics() {
        long base = ReadingPeople.unique();
        long activity = activity(base, 5);
        ReadingPeople.user(jdbc, 0, base + 1, 1);
        clockIn(base + 1, base + 20, activity);
        jdbc.update("INSERT INTO df_test_record (id, creater_id, book_id, gain_score, activity_id) VALUES (?, ?, ?, 80, ?)", base, base + 1, base + 20, activity);
        // Two opus rows, one for each of two users, give workNumber 2; the second user has no
        // other rows.
        jdbc.update("INSERT INTO stub_opus (activity_id, user_id) VALUES (?, ?), (?, ?)", activity, base + 1, activity, base + 2);
        Map<?, ?> stats = rest.getForObject("/reading/activity-statistics?activityId=" + activity, Map.class);
        // The whole response must equal these three counts, with no other keys.
        assertEquals(Map.of("studyRecordNumber", 1, "testNumber", 1, "workNumber", 2), stats);
    }

    @Test
    void studentProgress() {
        long base = ReadingPeople.unique();
        long activity = activity(base, 5);
        long student = base + 1;
        ReadingPeople.user(jdbc, 0, student, 1);
        ReadingPeople.book(jdbc, base + 20, "小王子");
        ReadingPeople.book(jdbc, base + 21, "草房子");
        clockIn(student, base + 20, activity);
        Map<?, ?> progress = rest.postForObject("/reading/activity-progress", Map.of("activityId", activity, "userId", student), Map.class);
        // One clock-in today counts as one day.
        assertEquals(1, progress.get("clockDays"));
        jdbc.update("INSERT INTO df_test_record (id, creater_id, book_id, gain_score, activity_id) VALUES (?, ?, ?, 50, ?), (?, ?, ?, 90, ?), (?, ?, ?, 40, ?)",
                base, student, base + 20, activity, base + 1, student, base + 20, activity, base + 2, student, base + 21, activity);
        Map<?, ?> tests = rest.postForObject("/reading/activity-progress-test", Map.of("activityId", activity, "createrId", student), Map.class);
        // Book base + 20 has scores of 50 and 90 and book base + 21 only 40, so one book has a
        // passing score. The three records give two entries, one per book.
        assertEquals(1, tests.get("passBookNum"));
        assertEquals(2, ((List<?>) tests.get("testRecordBizDtos")).size());
    }

    @Test
    void clockInCountsReadingDaysAndGivesMedal() {
        long base = ReadingPeople.unique();
        long activity = activity(base, 3);
        long student = base + 1;
        ReadingPeople.school(jdbc, base, "110101");
        // The class created here has id base + 2, and the statistics row must carry that id.
        ReadingPeople.klass(jdbc, base, base + 2, "2017", base + 3, student);
        clockIn(student, base + 20, activity);
        String days = "SELECT number FROM stub_stu_activity_statistics WHERE activity_id = ? AND user_id = ? AND type = 1";
        assertEquals(1, count(days, activity, student));
        assertEquals(base + 2, jdbc.queryForObject("SELECT class_id FROM stub_stu_activity_statistics WHERE activity_id = ?", Long.class, activity));
        assertEquals(1, count("SELECT times FROM stub_activity_participation WHERE activity_id = ? AND user_id = ?", activity, student));

        // the days before: two reading days counted up to yesterday; today's clock-in makes the third
        jdbc.update("UPDATE stub_stu_activity_statistics SET number = 2, update_time = NOW() - INTERVAL 1 DAY WHERE activity_id = ?", activity);
        clockIn(student, base + 21, activity);
        assertEquals(3, count(days, activity, student));
        String medals = "SELECT COUNT(*) FROM stub_activity_user_medal WHERE activity_id = ? AND user_id = ? AND type = 1";
        assertEquals(1, count(medals, activity, student));
        // a further clock-in the same day neither adds a day nor a medal
        clockIn(student, base + 22, activity);
        assertEquals(3, count(days, activity, student));
        assertEquals(1, count(medals, activity, student));
        // Participation times count every clock-in, 3 so far, while the days and medals stay the
        // same.
        assertEquals(3, count("SELECT times FROM stub_activity_participation WHERE activity_id = ? AND user_id = ?", activity, student));
    }

    @Test
    void clockInOutsideAnActivityLeavesItAlone() {
        long base = ReadingPeople.unique();
        ReadingPeople.user(jdbc, 0, base + 1, 1);
        // With activity id 0, no participation or statistics rows are written for the user.
        clockIn(base + 1, base + 20, 0);
        assertEquals(0, count("SELECT COUNT(*) FROM stub_activity_participation WHERE user_id = ?", base + 1));
        assertEquals(0, count("SELECT COUNT(*) FROM stub_stu_activity_statistics WHERE user_id = ?", base + 1));
    }
}
