/*
 * Drives the question endpoints over HTTP on a random port and checks the results both through the
 * API and directly in the database with JdbcTemplate. Each test builds its own class and book
 * through QuizData, whose constructor creates the book with a question count of 0, so every count
 * asserted here starts from a known value. Questions get options A, B and C, and the book's
 * problem_number is read back to see how publishing, withdrawing and deleting change it.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A teacher writes, imports, publishes and withdraws a book's quiz questions.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuestionJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void writeQuestionWithOptions() {
        QuizData data = new QuizData(rest, jdbc);
        // Ability 2, shelf status 0, only B right; the read-back expects the options in A, B, C
        // order, so index 1 is B with correctFlag 1.
        long id = data.question(data.bookId, 1, 2, 0, "B");
        Map<?, ?> q = rest.getForObject("/reading/question/get?questionId=" + id, Map.class);
        List<?> options = (List<?>) q.get("optionList");
        assertEquals(3, options.size());
        assertEquals(1, ((Map<?, ?>) options.get(1)).get("correctFlag"));

        // The update sends ability 3 and a one-option list, and the listing afterwards shows one
        // option, so the update replaces the three old options instead of adding to them.
        rest.postForObject("/reading/question/update", Map.of("id", id, "bookId", data.bookId, "ability", 3,
                "optionUpdateList", List.of(Map.of("questionId", id, "optionVal", "T", "correctFlag", 1))), String.class);
        Map<?, ?> page = rest.getForObject("/reading/question/list?bookId=" + data.bookId, Map.class);
        Map<?, ?> listed = (Map<?, ?>) ((List<?>) page.get("list")).get(0);
        assertEquals("鉴赏分析", listed.get("abilityName"));
        assertEquals(1, ((List<?>) listed.get("optionList")).size());

        // Delete takes a JSON array of ids; once the only question is gone, the page total is 0.
        rest.postForObject("/reading/question/delete", List.of(id), String.class);
        assertEquals(0, rest.getForObject("/reading/question/list?bookId=" + data.bookId, Map.class).get("totalCount"));
    }

    @Test
    void importSplitPackageStopsAtFirstBadQuestion() {
        QuizData data = new QuizData(rest, jdbc);
        List<Map<String, Object>> questions = List.of(
                Map.of("number", 1, "ability", 2, "questionType", "choice", "objectiveAnswer", "AC",
                        "queOptions", List.of(Map.of("optionValue", "A"), Map.of("optionValue", "B"), Map.of("optionValue", "C"))),
                Map.of("number", 2, "ability", 3, "questionType", "judgment", "objectiveAnswer", "对"),
                Map.of("number", 3, "questionType", "choice", "objectiveAnswer", "B", "queOptions", List.of(Map.of("optionValue", "B"))));
        // Question 1 is a choice with answer AC, question 2 a judgment, and question 3 has no
        // ability, so the save fails with 400 naming question 3.
        ResponseEntity<Map> answer = rest.postForEntity("/reading/question/split/save",
                Map.of("bookId", data.bookId, "questions", questions), Map.class);
        assertEquals(400, answer.getStatusCodeValue());
        assertEquals("第3题没有设置能力", answer.getBody().get("message"));
        // The two questions before the bad one stay saved with status 2. The two-answer choice
        // becomes a multiple with A and C flagged right, and the judgment becomes a determine
        // question with options F and T, T right. Options are joined per question in option_val
        // order, and questions are listed in id order.
        assertEquals(List.of("multiple:A1B0C1", "determine:F0T1"), jdbc.queryForList("SELECT CONCAT(q.base_type, ':',"
                + " GROUP_CONCAT(o.option_val, o.correct_flag ORDER BY o.option_val SEPARATOR '')) FROM df_question q"
                + " JOIN df_question_option o ON o.question_id = q.id WHERE q.book_id = ? AND q.status = 2"
                + " GROUP BY q.id ORDER BY q.id", String.class, data.bookId));

        // A question of type other is refused, with its number in the message, even though its
        // ability is set.
        ResponseEntity<Map> other = rest.postForEntity("/reading/question/split/save", Map.of("bookId", data.bookId,
                "questions", List.of(Map.of("number", 4, "ability", 1, "questionType", "other"))), Map.class);
        assertEquals("第4题，题型不符合要求，只支持客观题", other.getBody().get("message"));
    }

    @Test
    void publishAndWithdrawCountsTheBooksQuestions() {
        QuizData data = new QuizData(rest, jdbc);
        long a = data.question(data.bookId, 1, 1, 0, "A");
        long b = data.question(data.bookId, 2, 2, 0, "A");
        rest.postForObject("/reading/question/batch-update-status", List.of(
                Map.of("id", a, "bookId", data.bookId, "status", 1),
                Map.of("id", b, "bookId", data.bookId, "status", 1)), String.class);
        // Moving both unpublished questions to status 1 raises the count from 0 to 2.
        assertEquals(2, problems(data.bookId));
        // Reads a's ability (1) and b's status (1) in one query; UNION ALL keeps both rows even
        // though their values are equal.
        assertEquals(List.of(1, 1), jdbc.queryForList("SELECT ability FROM df_question WHERE id = ? UNION ALL"
                + " SELECT status FROM df_question WHERE id = ?", Integer.class, a, b));
        // deleting a published question and an unpublished one takes one off the count
        long d = data.question(data.bookId, 3, 1, 0, "A");
        rest.postForObject("/reading/question/delete", List.of(a, d), String.class);
        // Of a and d, only a was on the shelf, so the count drops from 2 to 1.
        assertEquals(1, problems(data.bookId));

        // The second book starts with a count of 5; c is added already at status 1, and after c
        // moves to status 2 the count reads 4.
        long other = data.book("书" + System.nanoTime(), 0, 5);
        long c = data.question(other, 1, 1, 1, "A");
        rest.postForObject("/reading/question/update-status",
                Map.of("id", c, "bookId", other, "status", 2), String.class);
        assertEquals(2, jdbc.queryForObject("SELECT status FROM df_question WHERE id = ?", Integer.class, c));
        assertEquals(4, problems(other));
    }

    private int problems(long bookId) {
        return jdbc.queryForObject("SELECT problem_number FROM df_book WHERE id = ?", Integer.class, bookId);
    }
}
