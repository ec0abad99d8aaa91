/*
 * Gives each test its own school from ReadingPeople, using a base id from unique(). The school has
 * two classes sharing one teacher, class1 with stu1 and stu2 and class2 with stu3, plus two books.
 * release posts the release request and finds the new reading by its teacher. releaseOf and taskOf
 * look rows up by class or by student, which works only because each of those ids is used once per
 * run. Tests check the resulting rows, the list, detail and status answers, a moved deadline, and
 * a cancel that soft-deletes the rows and messages the students.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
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
 * A teacher releases a reading task of two books to classes (students from the people stand-in); teacher and
 * students list and view it, the teacher moves its deadline and cancels it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReadingTaskTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * All ids are offsets from base: class ids at +1 to +3, teacher +10, students +11 to +13,
     * books +20 and +21. The unknown release in the last test is +99.
     */
    private long base, class1, class2, teacher, stu1, stu2, stu3, book1, book2;

    @BeforeEach
    void people() {
        // A different base in each test keeps every lookup by creater_id, receiver_id or user_id
        // limited to this test's rows.
        base = ReadingPeople.unique();
        class1 = base + 1;
        class2 = base + 2;
        teacher = base + 10;
        stu1 = base + 11;
        stu2 = base + 12;
        stu3 = base + 13;
        book1 = base + 20;
        book2 = base + 21;
        ReadingPeople.school(jdbc, base, "110101");
        ReadingPeople.klass(jdbc, base, class1, "2017", teacher, stu1, stu2);
        // The teacher joins both classes; ReadingPeople inserts that user with INSERT IGNORE, so
        // the second call does not fail.
        ReadingPeople.klass(jdbc, base, class2, "2017", teacher, stu3);
        ReadingPeople.book(jdbc, book1, "小王子");
        ReadingPeople.book(jdbc, book2, "草房子");
    }

    /** Releases both books to the classes and answers the new reading's id. */
    private long release(String endTime, long... classIds) {
        // The long arrays are serialized as JSON arrays of ids; all three flags are set to 1.
        Map<String, Object> body = Map.of("teacherId", teacher, "classIds", classIds, "bookIds", new long[] {book1, book2},
                "endTime", endTime, "clockFlag", 1, "testFlag", 1, "reviewFlag", 1);
        assertEquals("发布成功", rest.postForObject("/reading/content/release", body, String.class));
        // queryForObject needs exactly one reading by this teacher, so release can be called only
        // once per test.
        return jdbc.queryForObject("SELECT id FROM df_reading WHERE creater_id = ?", Long.class, teacher);
    }

    private long releaseOf(long classId) {
        // Expects exactly one release row per receiving class.
        return jdbc.queryForObject("SELECT id FROM df_release WHERE receiver_id = ?", Long.class, classId);
    }

    private long taskOf(long student) {
        return jdbc.queryForObject("SELECT id FROM df_release_task WHERE user_id = ?", Long.class, student);
    }

    /**
     * Depending on size, a JSON number arrives as an Integer or a Long; longValue lets either be
     * compared with the long ids.
     */
    private static long num(Object value) {
        return ((Number) value).longValue();
    }

    private Map<?, ?> get(String url) {
        return rest.getForObject(url, Map.class);
    }

    @Test
    void releaseMakesATaskPerStudent() {
        long reading = release("2030-01-01", class1, class2);
        // order_no keeps the books in the order they were sent, book1 then book2.
        assertEquals(List.of(book1, book2), jdbc.queryForList(
                "SELECT content_id FROM df_reading_content WHERE reading_id = ? ORDER BY order_no", Long.class, reading));
        // class1's release gets one task for each of its two students; class2's release gets only
        // stu3's task.
        assertEquals(List.of(stu1, stu2), jdbc.queryForList(
                "SELECT user_id FROM df_release_task WHERE release_id = ? ORDER BY user_id", Long.class, releaseOf(class1)));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_release_task WHERE release_id = ?", Integer.class, releaseOf(class2)));
    }

    @Test
    void teacherListsAndViewsTasks() {
        release("2030-01-01", class1, class2);
        // classId=0 and type=0 list both class releases, hence totalCount 2.
        Map<?, ?> page = get("/reading/content/list-teacher-reading-task?userId=" + teacher + "&classId=0&type=0");
        assertEquals(2, page.get("totalCount"));
        Map<?, ?> first = (Map<?, ?>) ((List<?>) page.get("list")).get(0);
        assertEquals("小王子", ((Map<?, ?>) ((List<?>) first.get("bookDtos")).get(0)).get("name"));
        Map<?, ?> status = get("/reading/content/status-statistics?releaseId=" + releaseOf(class1));
        // Neither student in class1 has opened the task yet.
        assertEquals(2, status.get("userNotReadNums"));
        Map<?, ?> detail = get("/reading/content/teacher-reading-task-detail?releaseId=" + releaseOf(class1));
        assertEquals(2, ((List<?>) detail.get("classDtos")).size());
        // get-classid returns both classes whose releases include book2, in class-id order.
        assertEquals(List.of(class1, class2), ((List<?>) rest.getForObject(
                "/reading/content/get-classid?bookId=" + book2 + "&userId=" + teacher, List.class)).stream()
                .map(c -> num(((Map<?, ?>) c).get("id"))).toList());
    }

    @Test
    void studentSeesTaskAndOpeningMarksItRead() {
        release("2030-01-01", class1);
        Map<?, ?> page = get("/reading/content/list-student-reading-task?userId=" + stu1 + "&order=0&type=0");
        Map<?, ?> task = (Map<?, ?>) ((List<?>) page.get("list")).get(0);
        assertEquals(2, ((List<?>) task.get("bookDtos")).size());
        assertEquals(0, task.get("status"));
        // Opening the detail with a bookId narrows the books to that one and sets the task's
        // status from 0 to 1, as the next two checks show.
        Map<?, ?> detail = get("/reading/content/student-reading-task-detail?taskId=" + taskOf(stu1) + "&bookId=" + book2);
        assertEquals(1, ((List<?>) detail.get("bookDtos")).size());
        assertEquals(1, jdbc.queryForObject("SELECT status FROM df_release_task WHERE id = ?", Integer.class, taskOf(stu1)));
        // A search on a fragment of book2's title finds only book2.
        Map<?, ?> found = get("/reading/content/list-student-reading-search?userId=" + stu1 + "&order=0&content=草房");
        assertEquals(book2, num(((Map<?, ?>) ((List<?>) found.get("list")).get(0)).get("bookId")));
        assertEquals(1, found.get("totalCount"));
        assertEquals(1, get("/reading/content/status-statistics?releaseId=" + releaseOf(class1)).get("userReadNums"));
    }

    @Test
    void teacherMovesDeadlineAndCancels() throws InterruptedException {
        long reading = release("2030-01-01", class1);
        Map<String, Object> move = Map.of("id", releaseOf(class1), "endTime", "2031-06-01");
        // adjust-time takes a release id; DATE(end_time) compares only the date part of the stored
        // value.
        assertEquals("调整成功", rest.postForObject("/reading/content/adjust-time", move, String.class));
        assertEquals("2031-06-01", jdbc.queryForObject("SELECT DATE(end_time) FROM df_release WHERE id = ?", String.class, releaseOf(class1)));

        assertEquals(200, rest.getForEntity("/reading/content/cancel?readId=" + reading, String.class).getStatusCodeValue());
        // Each entry is a table plus its id column, joined into the SQL. None of them may keep a
        // row with delete_mark 0 for the reading.
        for (String table : new String[] {"df_reading_content WHERE reading_id", "df_release WHERE object_id", "df_release_task WHERE object_id"}) {
            assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " = ? AND delete_mark = 0", Integer.class, reading));
        }
        // After cancelling, the student's list is empty, which the client reads as a null body.
        assertNull(get("/reading/content/list-student-reading-task?userId=" + stu1 + "&order=0&type=0"));
        // Classroom.await runs the query with a condition of at least two rows. The expected rows
        // pair the teacher with stu1 and then stu2, ordered by receive_id, and each message's
        // content names book1.
        assertEquals(List.of(teacher + " " + stu1, teacher + " " + stu2), Classroom.await(() -> jdbc.queryForList("SELECT CONCAT_WS(' ', send_id,"
                + " receive_id) FROM df_reading_message WHERE source_id = ? AND content LIKE '%删除了任务--小王子%' ORDER BY receive_id", String.class, reading),
                l -> l.size() >= 2));
        Map<?, ?> gone = get("/reading/content/student-reading-task-detail?taskId=" + taskOf(stu1) + "&bookId=0");
        // The cancelled task's detail answers with the task-not-found message.
        assertEquals("任务信息不存在", gone.get("message"));
    }

    @Test
    void teacherSeesWhoClockedIn() {
        long reading = release("2030-01-01", class1);
        long release = releaseOf(class1);
        // stu2 clocks in on book1, pages 1 to 9; stu1 does not clock in.
        Map<String, Object> clock = Map.of("createrId", stu2, "taskId", taskOf(stu2), "releaseId", release,
                "readingId", reading, "bookId", book1, "startPage", 1, "endPage", 9, "harvest", "读完了");
        assertEquals("更新成功", rest.postForObject("/reading/studyrecord/add", clock, String.class));
        String query = "releaseId=" + release + "&bookId=" + book1 + "&readingId=" + reading;
        Map<?, ?> clocks = get("/reading/content/list-student-clock-in?" + query);
        // One student clocked in, and stu1 is the one listed as not clocked in.
        assertEquals(1, clocks.get("userClockNums"));
        assertEquals(stu1, num(((Map<?, ?>) ((List<?>) clocks.get("userNotClockDtos")).get(0)).get("userId")));
        Map<?, ?> daily = get("/reading/content/list-student-clock-in-statistical?" + query);
        // userClockSum counts both students of class1; the first daily entry has one clock-in.
        assertEquals(2, daily.get("userClockSum"));
        assertEquals(1, ((Map<?, ?>) ((List<?>) daily.get("userClockDtos")).get(0)).get("num"));
        Map<?, ?> teacherView = get("/reading/content/list-teacher-reading-task?userId=" + teacher + "&classId=" + class1 + "&type=1");
        Map<?, ?> row = (Map<?, ?>) ((List<?>) teacherView.get("list")).get(0);
        // The teacher's view of class1 with type=1 shows book1 with one clock-in.
        assertEquals(1, ((Map<?, ?>) ((List<?>) row.get("bookDtos")).get(0)).get("clockNum"));
    }

    @Test
    void pastDeadlineAndClassWithoutStudents() {
        // A class with a teacher and no students.
        long empty = base + 3;
        ReadingPeople.klass(jdbc, base, empty, "2017", teacher);
        release("2030-01-01", class1, empty);
        // Only one release row exists across class1 and the empty class, yet the empty class still
        // gets a habits-statistics row.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_release WHERE receiver_id IN (?, ?)", Integer.class, class1, empty));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_class_reading_habits_statistics WHERE class_id = ?", Integer.class, empty));
        // An id of base+99 was never released, so the answer is the task-not-found message.
        assertEquals("任务信息不存在", get("/reading/content/list-student-clock-in-statistical?releaseId=" + (base + 99)).get("message"));

        // Moving the deadline into the past removes the task from the type=1 lists of both the
        // student and the teacher. It stays in the type=2 list with a negative remainingTime.
        rest.postForObject("/reading/content/adjust-time", Map.of("id", releaseOf(class1), "endTime", "2020-01-01"), String.class);
        assertNull(get("/reading/content/list-student-reading-task?userId=" + stu1 + "&order=0&type=1"));
        Map<?, ?> ended = (Map<?, ?>) ((List<?>) get("/reading/content/list-student-reading-task?userId=" + stu1 + "&order=1&type=2").get("list")).get(0);
        assertTrue((Integer) ended.get("remainingTime") < 0);
        assertNull(get("/reading/content/list-teacher-reading-task?userId=" + teacher + "&classId=0&type=1"));
    }
}
