/*
 * Runs a student's side of a book quiz from start to finish, plus the teacher's pass views, all
 * over HTTP; QuizData puts ten questions on the shelf and submits answers as the student.
 * QuizData.submit picks which questions to answer right using the per-ability scores 5, 8, 10, 12
 * and 15, two questions each, so every score in these tests is an exact sum of those values.
 * Results are checked in the responses and in the statistics tables through JdbcTemplate. The
 * check-test state is 0 before any attempt, 1 after a failed attempt and 2 after a pass.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A student checks, takes and submits a book's quiz and sees the history; the teacher sees who passed.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuizJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void takeAndSubmitQuiz() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long student = data.student();
        assertEquals(0, check(student, data.bookId));
        List<?> quiz = rest.getForObject(quizUrl(student, data.bookId), List.class);
        assertEquals(10, quiz.size());
        assertEquals(3, ((List<?>) ((Map<?, ?>) quiz.get(0)).get("optionList")).size());

        // The ten scores add up to 2 × 50 = 100, so a score of 100 means all ten are answered A,
        // the right option.
        Map<?, ?> record = data.submit(student, 100, 300);
        assertEquals(100, record.get("gainScore"));
        assertEquals(data.classId, ((Number) record.get("classId")).longValue());
        // One statistics row per student and book: count 1, best score 100, shortest time 300.
        assertEquals(Map.of("n", 1, "s", 100, "u", 300), jdbc.queryForMap("SELECT test_record_number AS n,"
                + " max_gain_score AS s, min_use_time AS u FROM df_test_statistics WHERE creater_id = ?", student));
        assertEquals(1, jdbc.queryForObject("SELECT book_number FROM df_test_all_statistics WHERE creater_id = ?", Integer.class, student));
    }

    @Test
    void historyAndAnswerSheet() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long student = data.student();
        // A score of 95 leaves out exactly one 5-point question. The lowest answer mask that sums
        // to 95 is 991, which clears bit 5, so question 6 is the one answered B.
        data.submit(student, 95, 200);
        List<?> history = rest.getForObject("/reading/test/list?userId=" + student + "&bookId=" + data.bookId, List.class);
        Object recordId = ((Map<?, ?>) history.get(0)).get("id");
        Map<?, ?> detail = rest.getForObject("/reading/test/detail?testRecordId=" + recordId, Map.class);
        List<?> sheet = (List<?>) detail.get("questionAndAnswerList");
        assertEquals(10, sheet.size());
        Map<?, ?> wrong = (Map<?, ?>) sheet.get(5);
        // The sixth row of the sheet is that wrong answer: orderNo 6, answer B, flag 0.
        assertEquals(List.of(6, "B", 0), List.of(wrong.get("orderNo"), wrong.get("stuAnswer"), wrong.get("correctFlag")));
        List<?> books = rest.getForObject("/reading/test/list-test-person?userId=" + student, List.class);
        // QuizData names the book 书 followed by the same number it uses as the class id.
        assertEquals("书" + data.classId, ((Map<?, ?>) books.get(0)).get("bookName"));
    }

    @Test
    void teacherSeesPassStatus() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long good = data.student();
        long poor = data.student();
        // A third student who never submits still counts as not passed, so notPassNum is 2 and
        // both appear in listNotPass.
        data.student();
        data.submit(good, 80, 300);
        data.submit(poor, 30, 300);
        Map<?, ?> students = rest.postForObject("/reading/test/list-test-student",
                Map.of("classId", data.classId, "bookId", data.bookId), Map.class);
        assertEquals(List.of(1, 2), List.of(students.get("passNum"), students.get("notPassNum")));
        assertEquals(2, ((List<?>) students.get("listNotPass")).size());
        Map<?, ?> rate = rest.getForObject("/reading/test/class-pass-rate?classId=" + data.classId, Map.class);
        // 50.0 matches one pass out of the two students who submitted.
        assertEquals("50.0", rate.get("passRate"));
        Map<?, ?> latest = rest.postForObject("/reading/test/latest-test", Map.of("createrId", poor, "bookId", data.bookId), Map.class);
        assertEquals(30, latest.get("gainScore"));
    }

    @Test
    void scoringOfRightAndWrongAnswers() {
        QuizData data = new QuizData(rest, jdbc);
        long single = data.question(data.bookId, 1, 1, 1, "A");
        long hard = data.question(data.bookId, 2, 5, 1, "B");
        long multi = data.question(data.bookId, 3, 3, 1, "AC");
        long student = data.student();
        // Single is answered right for 5 points, and hard is answered A though B is right. Multi
        // is answered CA and scores nothing though A and C are its right options, so the multi
        // answer is matched as written, in order.
        Map<?, ?> record = data.submit(student, data.bookId, 100, List.of(answer(single, "A"), answer(hard, "A"), answer(multi, "CA")));
        assertEquals(List.of(5, 1, 3), List.of(record.get("gainScore"), record.get("correctNumber"), record.get("questionNumber")));
        assertEquals(List.of("1:5", "0:0", "0:0"), jdbc.queryForList("SELECT CONCAT(correct_flag, ':', gain_score) FROM df_answer"
                + " WHERE test_record_id = ? ORDER BY FIELD(question_id, ?, ?, ?)", String.class, record.get("id"), single, hard, multi));
        Map<?, ?> again = data.submit(data.student(), data.bookId, 100, List.of(answer(multi, "AC")));
        // The same multi question answered AC by a new student earns its ability-3 score of 10.
        assertEquals(10, again.get("gainScore"));

        // Deleting a question that already has answers gets status 500.
        assertEquals(500, rest.postForEntity("/reading/question/delete", List.of(multi), Map.class).getStatusCodeValue());
    }

    @Test
    void passMarkIsSixty() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long passed = data.student();
        long failed = data.student();
        data.submit(passed, 60, 300);
        // 60 sits on the pass mark and 59 just below it; 59 is reachable as 15 + 15 + 12 + 12 + 5.
        data.submit(failed, 59, 300);
        assertEquals(2, check(passed, data.bookId));
        assertEquals(1, check(failed, data.bookId));
        assertEquals("您已经通过测评，不能再次测评！", rest.getForObject(quizUrl(passed, data.bookId), Map.class).get("message"));
        // The passed student is refused because of the pass, the failed one because a quiz was
        // already taken today.
        assertEquals("您今天已经测评！", rest.getForObject(quizUrl(failed, data.bookId), Map.class).get("message"));
        assertEquals(true, rest.postForObject("/reading/test/pass-test", Map.of("userId", passed, "bookId", data.bookId), Boolean.class));
        assertEquals(false, rest.postForObject("/reading/test/pass-test", Map.of("userId", failed, "bookId", data.bookId), Boolean.class));
    }

    @Test
    void quizNeedsTenQuestionsOnShelf() {
        QuizData data = new QuizData(rest, jdbc);
        long student = data.student();
        for (int i = 1; i <= 9; i++) {
            // i % 5 + 1 cycles abilities 1 to 5. Nine questions on the shelf plus one at status 0
            // leave the book one short of ten.
            data.question(data.bookId, i, i % 5 + 1, 1, "A");
        }
        data.question(data.bookId, 10, 1, 0, "A");
        Map<?, ?> answer = rest.getForObject(quizUrl(student, data.bookId), Map.class);
        assertEquals("此书籍可能还没有题目", answer.get("message"));
        long empty = data.book("空书" + data.classId, 0, 0);
        // A book with no questions at all gets a 4xx status instead of the message above.
        assertTrue(rest.getForEntity(quizUrl(student, empty), Map.class).getStatusCode().is4xxClientError());
    }

    @Test
    void quizInAnEndedActivityIsRefused() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long student = data.student(), activity = System.nanoTime();
        // The activity ran from nine days ago until yesterday, so it has ended by the time the
        // answers arrive.
        jdbc.update("INSERT INTO stub_activity (id, name, begin_time, end_time) VALUES (?, '旧活动', NOW() - INTERVAL 9 DAY, NOW() - INTERVAL 1 DAY)", activity);
        Map<?, ?> answer = rest.postForObject("/reading/test/answer/save", Map.of("userId", student, "bookId", data.bookId, "activityId", activity,
                "useTime", 300, "answerList", List.of(answer(data.questionIds.get(0), "A"))), Map.class);
        assertEquals("活动已结束！！！", answer.get("message"));
        // The refused submission writes no test record.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_test_record WHERE creater_id = ?", Integer.class, student));
    }

    private int check(long userId, long bookId) {
        return (Integer) rest.getForObject("/reading/test/check-test?userId=" + userId + "&bookId=" + bookId, Map.class).get("state");
    }

    private static String quizUrl(long userId, long bookId) {
        return "/reading/test/question/list?userId=" + userId + "&bookId=" + bookId;
    }

    private static Map<String, Object> answer(long questionId, String stuAnswer) {
        // orderNo is fixed at 1 for every answer built here.
        return Map.of("questionId", questionId, "orderNo", 1, "stuAnswer", stuAnswer);
    }
}
