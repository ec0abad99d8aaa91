/*
 * Exercises clock-ins on a released reading task and the statistics built from them: the study
 * record with its picture, per-user and per-task counters, a student's own history and progress,
 * and the teacher's page-range, reading-habit and roll-call views. Some tests clock in over HTTP,
 * which runs the service's own checks such as one clock-in per day and an activity's end time;
 * others write records at chosen times so the time-bucketed counts can be predicted exactly.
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
 * Clock-ins on a released task, the student's own history and the class statistics
 * of page progress, reading habit and daily roll-call.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StudyRecordJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private ReadingFixture f;

    @BeforeEach
    void setUp() {
        f = new ReadingFixture(jdbc, rest);
    }

    /**
     * Passes the arguments through as SQL parameters and expects a single integer answer.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void clockInStoresRecordPictureAndReadingCounts() {
        // A clock-in for pages 1 to 30 yields one record ending on page 30, one enclosure linked
        // by from_id, word_number 20000 and study_record_number 1 for the release.
        assertEquals("更新成功", f.clockIn(f.stu1, f.book1, 1, 30));
        assertEquals(1, count("SELECT COUNT(*) FROM df_study_record WHERE creater_id = ? AND end_page = 30", f.stu1));
        assertEquals(1, count("SELECT COUNT(*) FROM df_enclosure e JOIN df_study_record s ON s.id = e.from_id WHERE s.creater_id = ?", f.stu1));
        assertEquals(20000, count("SELECT word_number FROM df_user_read_statistics WHERE user_id = ?", f.stu1));
        assertEquals(1, count("SELECT study_record_number FROM df_task_study_statistics WHERE release_id = ?", f.release));
    }

    @Test
    void clockInsOfOneClassAtTheSameTimeAreAllCounted() throws InterruptedException {
        // Three students clock in on parallel threads; joining each one before asserting makes
        // sure all three requests have finished.
        List<Thread> clockIns = List.of(f.stu1, f.stu2, f.stu3).stream().map(s -> new Thread(() -> f.clockIn(s, f.book1, 1, 30))).toList();
        clockIns.forEach(Thread::start);
        for (Thread clockIn : clockIns) {
            clockIn.join();
        }
        // The twelve period columns of the one class row must add up to 3, so no concurrent
        // clock-in was lost.
        assertEquals(3, count("SELECT period1 + period2 + period3 + period4 + period5 + period6 + period7 + period8 + period9 + period10"
                + " + period11 + period12 FROM df_class_reading_habits_statistics WHERE class_id = ?", f.classId));
    }

    @Test
    void ownHistoryProgressAndDetail() {
        f.clockIn(f.stu1, f.book1, 1, 30);
        List<?> records = f.get(f.stu1, "/reading/studyrecord/own-clock-in-record?userId=" + f.stu1 + "&bookId=" + f.book1, List.class);
        // The record's picture path ends in sign/<userId>.jpg.
        assertTrue(((Map<?, ?>) records.get(0)).get("path").toString().endsWith("sign/" + f.stu1 + ".jpg"));
        Map<?, ?> stats = f.get(f.stu1, "/reading/studyrecord/own-clock-statistics?userId=" + f.stu1, Map.class);
        // After a single clock-in: one clock, one read, 20000 words.
        assertEquals(List.of(1, 1, 20000), List.of(stats.get("clockNum"), stats.get("readNum"), stats.get("wordNum")));
        String query = "?userId=" + f.stu1 + "&bookId=" + f.book1 + "&releaseId=" + f.release;
        // The only record ends on page 30, so the average is 30.
        assertEquals(30, f.get(f.stu1, "/reading/studyrecord/clock-progress" + query, Map.class).get("avgPageNum"));
        Map<?, ?> progress = (Map<?, ?>) f.get(f.stu1, "/reading/studyrecord/own-clock-progress" + query, List.class).get(0);
        assertEquals("小王子", progress.get("bookName"));
        // Another student can open the record and sees the author's name.
        Map<?, ?> detail = f.get(f.stu2, "/reading/studyrecord/clock-detail?clockId=" + progress.get("id"), Map.class);
        assertEquals("学生甲", detail.get("fullName"));
    }

    @Test
    void progressPlacesReadersInPageRanges() {
        f.record(f.stu1, "2024-05-01 07:30:00", 30);
        f.record(f.stu2, "2024-05-01 08:30:00", 100);
        List<?> ranges = f.get(f.teacher, "/reading/statistics/student-progress?bookId=" + f.book1 + "&releaseId=" + f.release
                + "&classId=" + f.classId + "&userId=" + f.stu1, List.class);
        // The teacher's view always has 20 page ranges, filled or not.
        assertEquals(20, ranges.size());
        Map<?, ?> mine = (Map<?, ?>) ranges.get(5);
        // Range 5 has scope 31 and holds the one reader ending on page 30; position true marks the
        // range of the userId asked about.
        assertEquals(List.of(31, 1, true, 30), List.of(mine.get("scope"), mine.get("scopeNumber"), mine.get("position"), mine.get("endPage")));
        // The reader on page 100 lands in the last range, index 19.
        assertEquals(1, ((Map<?, ?>) ranges.get(19)).get("scopeNumber"));
    }

    @Test
    void classHabitMarksTheBusiestSlot() {
        f.record(f.stu1, "2024-05-01 07:30:00", 10);
        f.record(f.stu2, "2024-05-02 06:10:00", 10);
        f.record(f.stu3, "2024-05-02 19:00:00", 10);
        List<?> slots = f.get(f.teacher, "/reading/statistics/class-habit?classId=" + f.classId, List.class);
        Map<?, ?> slot = (Map<?, ?>) slots.get(3);
        // Slot 3 ends at hour 8 and counts the two records at 07:30 and 06:10, while 19:00 falls
        // elsewhere; as the busiest slot it is marked.
        assertEquals(List.of(8, 2, true), List.of(slot.get("scope"), slot.get("scopeNumber"), slot.get("position")));
    }

    @Test
    void rollCallPerDay() {
        f.record(f.stu1, "2024-05-01 07:30:00", 10);
        f.record(f.stu2, "2024-05-01 09:00:00", 20);
        f.record(f.stu1, "2024-05-02 20:00:00", 30);
        String path = "/reading/statistics/sutdent-clock-out?bookId=" + f.book1 + "&releaseId=" + f.release + "&classId=" + f.classId;
        List<?> days = f.get(f.teacher, path + "&dayNumber=0", List.class);
        // dayNumber 0 lists the days that have records, newest first.
        assertEquals(List.of("2024-05-02", "2024-05-01"), days.stream().map(d -> ((Map<?, ?>) d).get("scopeDay")).toList());
        // dayNumber 1 gives the latest day only, when one student clocked in.
        Map<?, ?> last = (Map<?, ?>) f.get(f.teacher, path + "&dayNumber=1", List.class).get(0);
        assertEquals(1, last.get("scopeNumber"));
        List<?> users = (List<?>) last.get("userList");
        // One entry per student of the class, with only one marked as clocked in.
        assertEquals(List.of(true, false, false), users.stream().map(u -> ((Map<?, ?>) u).get("clockOut")).toList());
    }

    @Test
    void secondClockInOnOneDayIsRefusedButNextDayIsTaken() {
        assertEquals("更新成功", f.clockIn(f.stu1, f.book1, 1, 30));
        // A second clock-in on the same day is refused with the already-clocked-in message and
        // writes no record.
        assertTrue(f.clockIn(f.stu1, f.book1, 31, 40).contains("今天已打卡，请勿重复打卡！！！"));
        assertEquals(1, count("SELECT COUNT(*) FROM df_study_record WHERE creater_id = ?", f.stu1));
        // Moving the first record back one day lets the next clock-in count as a new day.
        jdbc.update("UPDATE df_study_record SET create_time = NOW() - INTERVAL 1 DAY WHERE creater_id = ?", f.stu1);
        assertEquals("更新成功", f.clockIn(f.stu1, f.book1, 31, 40));
        assertEquals(2, count("SELECT COUNT(*) FROM df_study_record WHERE creater_id = ?", f.stu1));
        // Two records, but still one per-user statistics row, which is updated rather than
        // duplicated.
        assertEquals(1, count("SELECT COUNT(*) FROM df_user_read_statistics WHERE user_id = ?", f.stu1));
    }

    @Test
    void clockInOnAnEndedActivityIsRefused() {
        // nanoTime gives an activity id unlikely to clash with earlier runs.
        long activity = System.nanoTime();
        // The activity ended one day ago, so clocking in under it must fail.
        jdbc.update("INSERT INTO stub_activity (id, name, begin_time, end_time) VALUES (?, '旧活动', NOW() - INTERVAL 9 DAY, NOW() - INTERVAL 1 DAY)", activity);
        String answer = f.post(f.stu1, "/reading/studyrecord/add", "{\"createrId\":" + f.stu1 + ",\"bookId\":" + f.book1 + ",\"activityId\":" + activity + "}");
        assertTrue(answer.contains("活动已结束！！！"));
        // The refused clock-in writes no study record.
        assertEquals(0, count("SELECT COUNT(*) FROM df_study_record WHERE creater_id = ?", f.stu1));
    }

    @Test
    void habitSlotsRunFromTheirStartHourToBeforeTheirEndHour() {
        for (String hour : new String[] {"00", "01", "02", "03", "22", "23"}) {
            // Half past each hour, so no record sits on a slot boundary.
            f.record(f.stu1, "2024-05-01 " + hour + ":30:00", 10);
        }
        List<?> slots = f.get(f.teacher, "/reading/statistics/class-student-habit?userId=" + f.stu1, List.class);
        List<?> counts = slots.stream().map(s -> ((Map<?, ?>) s).get("scopeNumber")).toList();
        // hours 0 and 1 in [0,2); 2 and 3 in [2,4); 22 and 23 in [22,24)
        assertEquals(List.of(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2), counts);
        // With three slots tied at 2, the first of them is the one marked.
        assertEquals(true, ((Map<?, ?>) slots.get(0)).get("position"));
    }

    @Test
    void habitOfAClassOrStudentNeedsItsId() {
        // Without its id each habit view answers with an error text, read here as a String.
        assertTrue(f.get(f.teacher, "/reading/statistics/class-habit", String.class).contains("classId不能为空"));
        assertTrue(f.get(f.teacher, "/reading/statistics/class-student-habit", String.class).contains("userId不能为空"));
    }
}
