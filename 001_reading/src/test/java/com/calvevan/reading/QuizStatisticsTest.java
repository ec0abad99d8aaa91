/*
 * Checks the figures that the statistics endpoints derive from submitted quizzes, building each
 * case from QuizData students with known scores so every expected average, count and percentage
 * can be worked out by hand. Most tests submit through QuizData.submit, whose scores are sums of
 * 5, 8, 10, 12 and 15 over two questions per ability. The endpoints' answers are read as lists of
 * maps. The two entry helpers pick one row from a list by id, so other rows in the list do not
 * affect the checks.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * What teachers and students see of quiz results: class scores and stages, history, category and
 * difficulty figures, rankings, monthly counts and abilities.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuizStatisticsTest {

    private static final String STATS = "/reading/test/statistics/";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void classScoresOfABook() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long best = data.student();
        long other = data.student();
        // A third student with no submission ranks last with a score of 0 but is left out of the
        // averages.
        data.student();
        data.submit(best, 80, 300);
        data.submit(other, 60, 200);
        String q = "bookId=" + data.bookId + "&classId=" + data.classId;
        List<?> ranking = rest.getForObject(STATS + "class-gainscore-list?" + q, List.class);
        assertEquals(List.of(80, 60, 0), ranking.stream().map(r -> ((Map<?, ?>) r).get("gainScore")).collect(Collectors.toList()));
        Map<?, ?> all = rest.getForObject(STATS + "generaic?" + q, Map.class);
        // Averages over the two who submitted: (80 + 60) / 2 = 70 and (300 + 200) / 2 = 250.
        assertEquals(List.of(70, 250, 2), List.of(all.get("avgGainScore"), all.get("avgUseTime"), all.get("completeUserNumber")));
        Map<?, ?> mine = rest.getForObject(STATS + "class-and-personal?userId=" + other + "&" + q, Map.class);
        // For the 60-point student: own score 60, class best 80, and the shortest time, 200, is
        // this student's own.
        assertEquals(List.of(60, 80, 200), List.of(mine.get("myGainScore"), mine.get("maxGainScore"), mine.get("minUseTime")));
        // Book and class ids of 0 are passed along with the user id, and the list still puts the
        // 80-point student first.
        List<?> scores = rest.getForObject(STATS + "class-score-list?bookId=0&classId=0&userId=" + other, List.class);
        assertEquals(best, ((Number) ((Map<?, ?>) scores.get(0)).get("userId")).longValue());
        Map<?, ?> records = rest.getForObject(STATS + "class-test-record?" + q, Map.class);
        assertEquals(2, records.get("totalCount"));
        assertEquals("学生" + best, ((Map<?, ?>) ((List<?>) records.get("list")).get(0)).get("fullName"));
    }

    @Test
    void scoreAndTimeStageBoundaries() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        // Each pair sits one point or one second either side of a mark: scores 80, 60 and 40,
        // times 600, 480 and 120.
        int[][] results = {{80, 600}, {79, 601}, {60, 480}, {59, 479}, {40, 120}, {39, 119}};
        for (int[] r : results) {
            data.submit(data.student(), r[0], r[1]);
        }
        String q = "bookId=" + data.bookId + "&classId=" + data.classId;
        // The counts 1, 2, 2, 1 show that a score equal to 80, 60 or 40 goes into the stage above
        // the mark.
        assertEquals(List.of(1, 2, 2, 1), stageCounts(STATS + "score-stage?" + q));
        // The five time stages add up to five for six students, so one of these times falls into
        // no stage.
        assertEquals(List.of(2, 1, 0, 1, 1), stageCounts(STATS + "usetime-stage?" + q));
    }

    @Test
    void studentsTestHistory() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long student = data.student();
        data.submit(student, 75, 300);
        Map<?, ?> personal = rest.getForObject(STATS + "personal?userId=" + student + "&bookId=" + data.bookId, Map.class);
        // 75 is above the pass mark of 60, so testStatus is true after one attempt.
        assertEquals(List.of(75, 1, true), List.of(personal.get("myGainScore"), personal.get("myTestNumber"), personal.get("testStatus")));
        for (String path : List.of("test-book-history", "test-book-history-web")) {
            Map<?, ?> page = rest.getForObject(STATS + path + "?userId=" + student, Map.class);
            Map<?, ?> book = (Map<?, ?>) ((List<?>) page.get("list")).get(0);
            assertEquals(List.of(1, 75, 1), List.of(page.get("totalCount"), book.get("maxGainScore"), book.get("testFlag")));
        }
    }

    @Test
    void readingByCategoryAndDifficulty() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        String name = "难度" + data.classId;
        // The difficulty type and the category share one name, so both ids can be read back by
        // that name.
        rest.postForObject("/reading/difftype/add", Map.of("name", name), String.class);
        rest.postForObject("/reading/category/add", Map.of("name", name, "type", 1, "level", 2), String.class);
        long diff = jdbc.queryForObject("SELECT id FROM df_diff_type WHERE name = ?", Long.class, name);
        long category = jdbc.queryForObject("SELECT id FROM df_book_category WHERE name = ?", Long.class, name);
        rest.postForObject("/reading/book/update", Map.of("id", data.bookId, "name", "书" + data.classId, "diffTypeId", diff), String.class);
        // The category link is written straight to the table, reusing the run's number as its row
        // id.
        jdbc.update("INSERT INTO df_book_category_relate (id, book_id, book_category_id) VALUES (?, ?, ?)", data.classId, data.bookId, category);
        long student = data.student();
        data.submit(student, 90, 300);
        data.submit(data.student(), 40, 300);
        // startTime and endTime are both today, so today's submissions fall inside the range.
        String day = "&startTime=" + LocalDate.now() + "&endTime=" + LocalDate.now();
        assertEquals(1, entry(STATS + "read-category-statistics-user?userId=" + student + day, "categoryId", category).get("bookNumber"));
        // Two students each tested the book once, so the class count for the category is 2,
        // against 1 for the single student.
        assertEquals(2, entry(STATS + "read-category-statistics-class?classId=" + data.classId + day, "categoryId", category).get("bookNumber"));
        assertEquals(90, entry(STATS + "read-diff-statistics-user?userId=" + student + day, "key", diff).get("avgScore"));
        Map<?, ?> klass = entry(STATS + "read-diff-statistics-class?classId=" + data.classId + day, "key", diff);
        // Class average by difficulty: (90 + 40) / 2 = 65 over two book tests.
        assertEquals(List.of(2, 65), List.of(klass.get("bookNum"), klass.get("avgScore")));
        // A user id of 0 gets a message instead of a list.
        assertEquals("用户id为空", rest.getForObject(STATS + "read-diff-statistics-user?userId=0" + day, Map.class).get("message"));
    }

    @Test
    void classRankingsOverAllBooks() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long first = data.student();
        long second = data.student();
        data.submit(first, 100, 300);
        data.submit(second, 50, 300);
        List<?> ranking = rest.getForObject(STATS + "class-all-gainscore-list?classId=" + data.classId, List.class);
        assertEquals(List.of(100, 50), ranking.stream().map(r -> ((Map<?, ?>) r).get("gainScore")).collect(Collectors.toList()));
        List<?> tests = rest.getForObject(STATS + "class-test-static?classId=" + data.classId + "&type=0", List.class);
        // userId is compared as a long because JSON numbers come back as Integer or Long depending
        // on their size.
        assertEquals(Map.of("userId", first, "number", 1), Map.of("userId", ((Number) ((Map<?, ?>) tests.get(0)).get("userId")).longValue(),
                "number", ((Map<?, ?>) tests.get(0)).get("number")));
    }

    @Test
    void monthlyTestCountsPerCategory() throws InterruptedException {
        QuizData data = new QuizData(rest, jdbc);
        String name = "分类" + data.classId;
        rest.postForObject("/reading/category/add", Map.of("name", name, "type", 1, "level", 2), String.class);
        long category = jdbc.queryForObject("SELECT id FROM df_book_category WHERE name = ?", Long.class, name);
        // The book is made through the endpoint that takes student categories, and the new id is
        // read from its response body.
        long book = ((Number) rest.postForObject("/reading/book/add-biz-book", Map.of("name", "分类书" + data.classId, "type", List.of(1),
                "stuBookCategorys", List.of(category), "teacherBookCategorys", List.of(), "readingTerms", List.of("3")), Map.class).get("id")).longValue();
        List<Map<String, Object>> answers = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            // Every answer is A, the right option, so both submissions score full marks.
            answers.add(Map.of("questionId", data.question(book, i, i % 5 + 1, 1, "A"), "orderNo", i, "stuAnswer", "A"));
        }
        long student = data.student();
        data.submit(student, book, 300, answers);
        data.submit(data.student(), book, 300, answers);
        String month = YearMonth.now().toString();
        // The class count goes through Classroom.await with the condition that it equals 2; the
        // per-user counts below are read only once.
        assertEquals(2, Classroom.await(() -> entry("/test/static/book-type", Map.of("classId", data.classId, "batchDate", month), category),
                n -> n.equals(2)));
        assertEquals(1, entry("/test/static/book-type", Map.of("userId", student, "batchDate", month), category));
        // A month with no tests still lists the category, with a count of 0; entry throws if the
        // category is missing from the list.
        assertEquals(0, entry("/test/static/book-type", Map.of("userId", student, "batchDate", "2024-05"), category));
    }

    @Test
    void abilityStatistics() {
        QuizData data = new QuizData(rest, jdbc).questions(1);
        long student = data.student();
        data.submit(student, 95, 300);
        data.submit(data.student(), 0, 300);
        String base = "/reading/ability/statistics/";
        Map<?, ?> own = (Map<?, ?>) rest.postForObject(base + "teacher-ability-statistics-user", Map.of("userId", student), List.class).get(0);
        // The 95-point student missed one 5-point ability-1 question, getting 5 of 10, which is
        // 50%. The other student scored 0, so the class average is 25%. These numbers fit entry 0
        // being ability 1.
        assertEquals(List.of("50%", "25%"), List.of(own.get("ownAvgScore"), own.get("classAvgScore")));
        Map<?, ?> klass = (Map<?, ?>) rest.postForObject(base + "teacher-ability-statistics-class", Map.of("classId", data.classId), List.class).get(1);
        // Entry 1 fits ability 2: one student has all 16 points and the other none, which averages
        // to 50%.
        assertEquals("50%", klass.get("classAvgScore"));
        Map<?, ?> month = (Map<?, ?>) rest.postForObject(base + "student-ability-statistics-user", Map.of("userId", student), List.class).get(0);
        assertEquals("50%", month.get("ownAvgScore"));
        Map<?, ?> monthClass = (Map<?, ?>) rest.postForObject(base + "student-ability-statistics-class", Map.of("classId", data.classId), List.class).get(0);
        assertEquals("25%", monthClass.get("classAvgScore"));
        // The next class id, which this test gives no students, gets an empty body that reads as
        // null.
        assertNull(rest.postForObject(base + "teacher-ability-statistics-class", Map.of("classId", data.classId + 1), List.class));
    }

    private List<Object> stageCounts(String url) {
        return ((List<?>) rest.getForObject(url, List.class)).stream().map(s -> ((Map<?, ?>) s).get("scopeNumber")).collect(Collectors.toList());
    }

    /**
     * Returns the first row whose key equals id; orElseThrow fails the test when no row matches.
     */
    private Map<?, ?> entry(String url, String key, long id) {
        return (Map<?, ?>) ((List<?>) rest.getForObject(url, List.class)).stream()
                .filter(e -> ((Number) ((Map<?, ?>) e).get(key)).longValue() == id).findFirst().orElseThrow();
    }

    /**
     * POSTs the filter body and returns the typeNumer field of the row for the given category.
     */
    private Object entry(String url, Map<String, Object> body, long category) {
        return ((List<?>) rest.postForObject(url, body, List.class)).stream().map(e -> (Map<?, ?>) e)
                .filter(e -> ((Number) e.get("bookCategory")).longValue() == category).findFirst().orElseThrow().get("typeNumer");
    }
}
