package com.calvevan.reading;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Quiz data entered as users do: people and a class in the stand-in tables, a book and its questions
 * through the program, and students' answers through the quiz submit, each made as the student.
 */
class QuizData {

    /** per-question score of abilities 1..5; each book gets two questions of each ability, option A right */
    static final int[] SCORE = {5, 8, 10, 12, 15};

    final TestRestTemplate rest;
    final JdbcTemplate jdbc;
    final long classId;
    final long bookId;
    final List<Long> questionIds = new ArrayList<>();
    private long nextUser;

    QuizData(TestRestTemplate rest, JdbcTemplate jdbc) {
        this.rest = rest;
        this.jdbc = jdbc;
        long n = System.nanoTime() % 1_000_000_000L;
        classId = n;
        nextUser = n * 100;
        jdbc.update("INSERT INTO stub_class (id, name) VALUES (?, ?)", classId, "班" + n);
        bookId = book("书" + n, 0, 0);
    }

    long book(String name, long diffTypeId, int problemNumber) {
        rest.postForObject("/reading/book/add", Map.of("name", name, "diffTypeId", diffTypeId, "problemNumber", problemNumber), String.class);
        return jdbc.queryForObject("SELECT id FROM df_book WHERE name = ?", Long.class, name);
    }

    /** a student of the class */
    long student() {
        long id = ++nextUser;
        jdbc.update("INSERT INTO stub_user (id, full_name, role_id) VALUES (?, ?, 1)", id, "学生" + id);
        jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", classId, id);
        return id;
    }

    /** ten questions of the book with the given shelf status */
    QuizData questions(int status) {
        for (int i = 0; i < 10; i++) {
            questionIds.add(question(bookId, i + 1, i % 5 + 1, status, "A"));
        }
        return this;
    }

    /** a question whose options A, B, C are right when named in rights */
    long question(long book, int orderNo, int ability, int status, String rights) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (String v : new String[] {"A", "B", "C"}) {
            options.add(Map.of("optionVal", v, "correctFlag", rights.contains(v) ? 1 : 0));
        }
        Map<?, ?> q = rest.postForObject("/reading/question/add", Map.of("bookId", book, "orderNo", orderNo,
                "ability", ability, "status", status, "baseType", "danxuan", "optionAddList", options), Map.class);
        return ((Number) q.get("id")).longValue();
    }

    /** submits the ten questions, answering right just enough of them to score exactly score */
    Map<?, ?> submit(long userId, int score, int useTime) {
        int mask = 0;
        while (sum(mask) != score) {
            mask++;
        }
        List<Map<String, Object>> answers = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            answers.add(Map.of("questionId", questionIds.get(i), "orderNo", i + 1, "stuAnswer", (mask >> i & 1) == 1 ? "A" : "B"));
        }
        return submit(userId, bookId, useTime, answers);
    }

    Map<?, ?> submit(long userId, long book, int useTime, List<Map<String, Object>> answers) {
        return Classroom.call(rest, userId, HttpMethod.POST, "/reading/test/answer/save", Map.of("userId", userId, "bookId", book,
                "useTime", useTime, "suggestTime", 600, "answerList", answers), Map.class);
    }

    private static int sum(int mask) {
        int s = 0;
        for (int i = 0; i < 10; i++) {
            s += (mask >> i & 1) * SCORE[i % 5];
        }
        return s;
    }
}
