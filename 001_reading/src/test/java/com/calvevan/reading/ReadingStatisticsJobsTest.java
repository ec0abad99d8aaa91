/*
 * Each test starts from a fresh ReadingFixture and adds reading in up to three ways: clock-ins
 * over HTTP, read sessions posted to the line endpoint, or test-score and all-statistics rows
 * inserted directly. It then reads the figures back through GETs signed as the teacher. The today
 * range spans the last seven days up to now, so rows made during the test fall inside it. The past
 * range in the empty-range test lies before any such row. Expected totals follow from the
 * fixture's word counts, 20000 and 30000.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The reading report and headline counters, the books read with their totals,
 * leaderboard and date-range figures, and reading sessions.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingStatisticsJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Replaced before every test, and its ids are new each run, so rows left by earlier tests are
     * never counted.
     */
    private ReadingFixture f;

    /**
     * Begins with '&', so it must be appended after a URL that already has a query parameter.
     */
    private final String today = "&startTime=" + LocalDate.now().minusDays(7) + "&endTime=" + LocalDate.now();

    @BeforeEach
    void setUp() {
        f = new ReadingFixture(jdbc, rest);
    }

    /**
     * Row ids end in 98 modulo 100, so they differ from both fixture ids (0 to 15) and
     * study-record ids (99).
     */
    private void testRecord(long user, long book, int score) {
        jdbc.update("INSERT INTO df_test_record (id, creater_id, create_time, update_time, delete_mark, book_id, gain_score)"
                + " VALUES (?, ?, NOW(), NOW(), 0, ?, ?)", System.nanoTime() * 100 + 98, user, book, score);
    }

    /**
     * Posts one reading session as the user: the words read and the seconds spent on one book.
     * Returns the answer's text.
     */
    private String session(long user, long book, int words, int seconds) {
        return f.post(user, "/reading/userread/line/add", "{\"userId\":" + user + ",\"bookId\":" + book + ",\"wordNumber\":" + words
                + ",\"useTime\":" + seconds + "}");
    }

    private Map<?, ?> get(String path) {
        return f.get(f.teacher, path, Map.class);
    }

    @Test
    void reportOverviewOfClassAndStudent() {
        testRecord(f.stu1, f.book1, 70);
        testRecord(f.stu1, f.book1, 90);
        testRecord(f.stu2, f.book2, 80);
        Map<?, ?> classReport = get("/reading/task/statistics/class-generaic?classId=" + f.classId + today);
        // Books 1 and 2 give bookNumber 2 and 20000+30000 = 50000 words. The expected avgGainScore
        // of 85 is not the plain mean of 70, 90 and 80, which is 80.
        assertEquals(List.of(2, 50000, 85), List.of(classReport.get("bookNumber"), classReport.get("wordNumber"), classReport.get("avgGainScore")));
        f.clockIn(f.stu1, f.book2, 1, 10);
        Map<?, ?> personal = get("/reading/task/statistics/personal-generaic?userId=" + f.stu1 + today);
        // stu1 has scores only on book1, so the clock-in on book2 is what brings the count to two
        // books and 50000 words. The expected 90 is the higher of stu1's two scores, not their
        // mean of 80.
        assertEquals(List.of(2, 50000, 90), List.of(personal.get("bookNumber"), personal.get("wordNumber"), personal.get("avgGainScore")));
    }

    @Test
    void headlineCounters() {
        jdbc.update("INSERT INTO df_test_all_statistics (id, creater_id, create_time, update_time, delete_mark, test_record_number, book_number,"
                + " all_gain_score, all_use_time) VALUES (?, ?, NOW(), NOW(), 0, 3, 2, 240, 300)", System.nanoTime() * 100 + 97, f.stu1);
        String path = "/reading/task/statistics/";
        // The teacher's one reading holds both books, which gives count 2 and 50000 words; the
        // plain numeric body is read as an Integer.
        assertEquals(2, f.get(f.teacher, path + "teacher-release-book-count?userId=" + f.teacher, Integer.class));
        assertEquals(50000, f.get(f.teacher, path + "teacher-release-word-count?userId=" + f.teacher, Integer.class));
        // The expected 2 matches the book_number of the all-statistics row inserted above.
        assertEquals(2, f.get(f.teacher, path + "student-read-book-count?userId=" + f.stu1, Integer.class));
    }

    @Test
    void booksReadByStudentOrClass() {
        f.clockIn(f.stu1, f.book1, 1, 10);
        f.clockIn(f.stu2, f.book2, 1, 10);
        Map<?, ?> page = get("/reading/userread/list?userId=" + f.stu1);
        // Each student clocked a different book, so stu1's list has one row, book1's title, while
        // the class list has both books.
        assertEquals(1, page.get("totalCount"));
        assertEquals("小王子", ((Map<?, ?>) ((List<?>) page.get("list")).get(0)).get("name"));
        assertEquals(2, get("/reading/userread/list?classId=" + f.classId).get("totalCount"));
    }

    @Test
    void totalsAndLeaderboard() {
        f.clockIn(f.stu1, f.book1, 1, 10);
        f.clockIn(f.stu2, f.book1, 1, 10);
        f.clockIn(f.stu2, f.book2, 1, 10);
        Map<?, ?> all = get("/reading/userread/statistics/class-all-statistics?classId=" + f.classId);
        // Books are counted per student: stu1 has 1 and stu2 has 2, so 3 in all. Words are
        // 20000+20000+30000 = 70000, and avgBookNumber is 3 books over 3 students = 1.
        assertEquals(List.of(3, 70000, 1), List.of(all.get("allBookNumber"), all.get("allWordNumber"), all.get("avgBookNumber")));
        assertEquals(50000, get("/reading/userread/statistics/person-all-statistics?userId=" + f.stu2).get("allWordNumber"));
        List<?> board = f.get(f.teacher, "/reading/userread/statistics/class-statistics-list?classId=" + f.classId + "&type=1", List.class);
        // type=1 orders the class by books read: stu2 (2), stu1 (1), then stu3 (0), who is still
        // listed.
        assertEquals(List.of(f.stu2, f.stu1, f.stu3), board.stream().map(e -> ((Number) ((Map<?, ?>) e).get("userId")).longValue()).toList());
    }

    @Test
    void stageTotalsAndDailyTrend() {
        f.clockIn(f.stu1, f.book1, 1, 10);
        f.clockIn(f.stu2, f.book2, 1, 10);
        Map<?, ?> stage = get("/reading/userread/statistics/stage-statistics?classId=" + f.classId + today);
        assertEquals(List.of(2, 50000), List.of(stage.get("allBookNumber"), stage.get("allWordNumber")));
        List<?> trend = f.get(f.teacher, "/reading/userread/statistics/stage-trend-statistics?userId=" + f.stu1 + today, List.class);
        // Every clock-in happened today, so the first trend entry is today's date.
        assertEquals(LocalDate.now().toString(), ((Map<?, ?>) trend.get(0)).get("createDay"));
    }

    @Test
    void sessionsAddUpPerBookAndPerStudent() {
        assertEquals("更新成功", session(f.stu1, f.book1, 1200, 300));
        session(f.stu1, f.book1, 800, 120);
        session(f.stu1, f.book2, 500, 60);
        // The per-book row sums both book1 sessions: 1200+800 = 2000 words and 300+120 = 420
        // seconds. The string comparison depends on the column order of the SELECT.
        assertEquals("{word_number=2000, use_time=420}", jdbc.queryForMap("SELECT word_number, use_time FROM df_user_read_line_book"
                + " WHERE user_id = ? AND book_id = ?", f.stu1, f.book1).toString());
        // The per-user row adds the book2 session: 2000+500 = 2500 words and 420+60 = 480 seconds,
        // over 2 distinct books.
        assertEquals("{word_number=2500, use_time=480, book_number=2}", jdbc.queryForMap("SELECT word_number, use_time, book_number"
                + " FROM df_user_read_line WHERE user_id = ?", f.stu1).toString());
    }

    @Test
    void listsBooksReadInSessions() {
        session(f.stu1, f.book1, 1200, 300);
        Map<?, ?> page = get("/reading/userread/line/list?classId=" + f.classId);
        // A single session on one book lists one book, named by its title.
        assertEquals(1, page.get("totalCount"));
        assertEquals("小王子", ((Map<?, ?>) ((List<?>) page.get("list")).get(0)).get("name"));
    }

    @Test
    void sessionStatistics() {
        session(f.stu1, f.book1, 1200, 300);
        session(f.stu2, f.book2, 900, 150);
        Map<?, ?> all = get("/reading/userread/line/class-all-statistics?classId=" + f.classId);
        // Two sessions give 2 books, 1200+900 = 2100 words and 300+150 = 450 seconds; avgUseTime
        // is 450 over the class's three students = 150.
        assertEquals(List.of(2, 2100, 450, 150), List.of(all.get("allBookNumber"), all.get("allWordNumber"), all.get("allUseTime"), all.get("avgUseTime")));
        assertEquals(300, get("/reading/userread/line/person-all-statistics?userId=" + f.stu1).get("allUseTime"));
        // By class the range covers both sessions (450); by userId only stu1's session counts
        // (300).
        assertEquals(450, get("/reading/userread/line/stage-statistics?classId=" + f.classId + today).get("allUseTime"));
        assertEquals(300, get("/reading/userread/line/stage-statistics?userId=" + f.stu1 + today).get("allUseTime"));
        List<?> trend = f.get(f.teacher, "/reading/userread/line/stage-trend-statistics?classId=" + f.classId + today, List.class);
        assertEquals(450, ((Map<?, ?>) trend.get(0)).get("allUseTime"));
    }

    @Test
    void aRangeWithNoReadingGivesNothing() {
        // Readings exist, but only from today, so the range set next contains none of them.
        f.clockIn(f.stu1, f.book1, 1, 10);
        session(f.stu1, f.book1, 1200, 300);
        String past = "&startTime=2020-01-01&endTime=2020-01-31";
        // These endpoints give an empty answer for an empty range, which the client reads as null,
        // whereas personal-generaic still answers an object with bookNumber 0.
        assertNull(get("/reading/userread/statistics/stage-statistics?classId=" + f.classId + past));
        assertNull(f.get(f.teacher, "/reading/userread/statistics/stage-trend-statistics?userId=" + f.stu1 + past, List.class));
        assertNull(get("/reading/userread/line/stage-statistics?classId=" + f.classId + past));
        assertNull(f.get(f.teacher, "/reading/userread/line/stage-trend-statistics?classId=" + f.classId + past, List.class));
        assertNull(get("/reading/task/statistics/class-generaic?classId=" + f.classId + past));
        assertEquals(0, get("/reading/task/statistics/personal-generaic?userId=" + f.stu1 + past).get("bookNumber"));
    }

    @Test
    void rangeAndScopeAreRequired() {
        // Each call omits one required input and checks the validation text in the raw body: the
        // missing startTime, the missing scope, and the missing user, class or class id.
        assertTrue(f.get(f.teacher, "/reading/userread/statistics/stage-statistics?classId=" + f.classId, String.class).contains("startTime不能为空"));
        assertTrue(f.get(f.teacher, "/reading/userread/line/stage-trend-statistics?startTime=2020-01-01&endTime=2020-01-31", String.class)
                .contains("classId或者userId必须传一个"));
        assertTrue(f.get(f.teacher, "/reading/userread/list", String.class).contains("userId和classId不能都为空"));
        assertTrue(f.get(f.teacher, "/reading/userread/line/list", String.class).contains("userId和classId不能都为空"));
        assertTrue(f.get(f.teacher, "/reading/task/statistics/class-generaic", String.class).contains("班级id为空"));
    }
}
