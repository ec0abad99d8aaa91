/*
 * Builds a fresh school for one test by inserting rows with JdbcTemplate, then makes HTTP calls as
 * one of its users by putting that user's id in the X-User-Id header. The constructor inserts the
 * school first, then its two classes, then the users with their class links, then the book,
 * because the later rows point at the earlier ids. The instance methods get, post and call all end
 * in the static call, which other tests also use without a Classroom. The static helpers rows and
 * await unpack page answers and wait for results written later by Kafka consumers.
 */
package com.calvevan.reading;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A school with a teacher, two students in class 1 and one in class 2, and a book, all new for each
 * test; and calls made as one of these users (header X-User-Id).
 */
class Classroom {

    /**
     * All eight ids come from one base: school is base, class1 is base+1, and so on up to book at
     * base+7.
     */
    final long school, class1, class2, teacher, student1, student2, student3, book;

    private final TestRestTemplate rest;

    private final JdbcTemplate jdbc;

    Classroom(TestRestTemplate rest, JdbcTemplate jdbc) {
        this.rest = rest;
        this.jdbc = jdbc;
        // The remainder lies in 0..999,999,999, and multiplying it by 10 leaves room for the eight
        // ids. For a remainder of 123,456,789 the base is 51,234,567,890 and the book is
        // 51,234,567,897. Two Classrooms whose remainders differ by 1 get ids 10 apart, so their
        // ranges do not overlap.
        long base = 50_000_000_000L + System.nanoTime() % 1_000_000_000L * 10;
        school = base;
        class1 = base + 1;
        class2 = base + 2;
        teacher = base + 3;
        student1 = base + 4;
        student2 = base + 5;
        student3 = base + 6;
        book = base + 7;
        jdbc.update("INSERT INTO stub_organization (id, name, area_code) VALUES (?, '一小', '110101')", school);
        jdbc.update("INSERT INTO stub_class (id, name, organization_id) VALUES (?, '一班', ?), (?, '二班', ?)", class1, school, class2, school);
        // The teacher gets role 2 and belongs to both classes. The students get role 1; student1
        // and student2 are in class1 and student3 is in class2.
        user(teacher, "王老师", 2, class1, class2);
        user(student1, "小明", 1, class1);
        user(student2, "小红", 1, class1);
        user(student3, "小刚", 1, class2);
        jdbc.update("INSERT INTO df_book (id, name, author, status, delete_mark) VALUES (?, '草房子', '曹文轩', 1, 0)", book);
    }

    /**
     * Inserts one user row tied to the school and one class_user row for each class id given. With
     * no class ids, only the user row is written.
     */
    private void user(long id, String name, int role, long... classes) {
        jdbc.update("INSERT INTO stub_user (id, full_name, role_id, organization_id) VALUES (?, ?, ?, ?)", id, name, role, school);
        for (long c : classes) {
            jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", c, id);
        }
    }

    <T> T get(long user, String path, Class<T> type) {
        // GET sends no body.
        return call(user, HttpMethod.GET, path, null, type);
    }

    <T> T post(long user, String path, Object body, Class<T> type) {
        return call(user, HttpMethod.POST, path, body, type);
    }

    <T> T call(long user, HttpMethod method, String path, Object body, Class<T> type) {
        return call(rest, user, method, path, body, type);
    }

    /** A call made as the user (header X-User-Id); the body of the answer. */
    static <T> T call(TestRestTemplate rest, long user, HttpMethod method, String path, Object body, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("X-User-Id", String.valueOf(user));
        // TestRestTemplate does not throw on 4xx or 5xx answers. An error body is turned into the
        // requested type like any other body, and tests rely on this when they read a 400 answer
        // as a Map.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), type).getBody();
    }

    /** The rows of a page answer. */
    static List<Map<String, Object>> rows(Map<?, ?> page) {
        // The page's rows are under "list"; if that key is absent, the result is null.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        return list;
    }

    /** Waits up to 20 s for a value that a Kafka consumer writes. */
    static <T> T await(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        // The value is read once before any sleep. After that it is read again at most 100 times,
        // 200 ms apart, which gives about 20 s. The last value is returned even when done never
        // holds, so the caller's assertion fails and shows the value it actually got.
        T v = value.get();
        for (int i = 0; i < 100 && !done.test(v); i++) {
            Thread.sleep(200);
            v = value.get();
        }
        return v;
    }
}
