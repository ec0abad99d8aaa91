/*
 * Tests reading notes posted through /reading/note/add as a Classroom user. Each test checks the
 * results both through the listing endpoints and with SQL on df_note, df_enclosure,
 * df_user_note_num and df_book_statistics_num. One test writes, reads and soft-deletes a single
 * note with an attachment. Another checks the class, personal, book-and-user and per-user
 * listings. A third checks the back-office search and the teacher's batch delete, and the last
 * checks that a note containing a word just added to the sensitive list is refused. setUp builds a
 * new Classroom before each test, so counts and MAX(id) look only at that test's users and book.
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
 * Reading notes: writing, browsing, moderating, and the sensitive-word rule.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class NoteTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Classroom room;

    @BeforeEach
    void setUp() {
        room = new Classroom(rest, jdbc);
    }

    /**
     * Posts a note with the given attachment paths; with no paths the list is empty. It asserts
     * the success reply and returns the creator's highest note id, which is the new note as long
     * as ids rise with each insert.
     */
    private long write(long user, String content, String... paths) {
        assertEquals("更新成功", room.post(user, "/reading/note/add",
                Map.of("bookId", room.book, "createrId", user, "content", content, "path", List.of(paths)), String.class));
        return jdbc.queryForObject("SELECT MAX(id) FROM df_note WHERE creater_id = ?", Long.class, user);
    }

    /**
     * Reads the per-user, per-book note counter. queryForObject throws if no counter row exists
     * yet.
     */
    private long noteCount(long user) {
        return jdbc.queryForObject("SELECT number FROM df_user_note_num WHERE user_id = ? AND book_id = ?", Long.class, user, room.book);
    }

    @Test
    void writesViewsAndDeletesANote() {
        // One path gives one attachment row, linked to the note by from_id.
        long note = write(room.student1, "很好看", "n/1.jpg");
        assertEquals(1, noteCount(room.student1));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM df_enclosure WHERE from_id = ? AND delete_mark = 0", Long.class, note));

        // Another student of the same class reads the note; fullName is the author's name.
        Map<?, ?> detail = room.get(room.student2, "/reading/note/detail?noteId=" + note, Map.class);
        assertEquals("很好看", detail.get("content"));
        assertEquals("小明", detail.get("fullName"));

        // Deletion is a GET carrying the book and creator. It must soft-delete the note, bring the
        // counter back to 0, and soft-delete the attachment.
        room.get(room.student1, "/reading/note/note-delete?id=" + note + "&bookId=" + room.book + "&createrId=" + room.student1, String.class);
        assertEquals(1, jdbc.queryForObject("SELECT delete_mark FROM df_note WHERE id = ?", Integer.class, note));
        assertEquals(0, noteCount(room.student1));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_enclosure WHERE from_id = ? AND delete_mark = 0", Long.class, note));
    }

    @Test
    void browsesNotesOfABookAClassAPersonAndAUser() {
        write(room.student1, "一");
        write(room.student2, "二");
        write(room.student3, "三");
        String book = "bookId=" + room.book;
        // Only the class1 students' notes are listed, newest first, so student2's note comes
        // before student1's; student3 is in class2 and is left out. Each row lists its author's
        // classes.
        List<Map<String, Object>> byClass = Classroom.rows(room.get(room.student1, "/reading/note/classnotes?" + book + "&classId=" + room.class1 + "&userId=" + room.student1, Map.class));
        assertEquals(List.of("二", "一"), byClass.stream().map(n -> n.get("content")).toList());
        assertEquals("一班", ((Map<?, ?>) ((List<?>) byClass.get(0).get("classDtos")).get(0)).get("name"));

        // student2 views student3's notes: one row, and totalCount is 1.
        Map<?, ?> personal = room.get(room.student2, "/reading/note/personal-notes?" + book + "&userId=" + room.student3 + "&currentUserId=" + room.student2, Map.class);
        assertEquals("三", Classroom.rows(personal).get(0).get("content"));
        assertEquals(1L, ((Number) personal.get("totalCount")).longValue());

        Map<?, ?> byBookAndUser = room.get(room.student2, "/reading/note/notelist?" + book + "&userId=" + room.student2, Map.class);
        assertEquals("二", Classroom.rows(byBookAndUser).get(0).get("content"));

        // The per-user listing takes each row's bookName from df_book.
        Map<?, ?> ofUser = room.get(room.student1, "/reading/note/book-notes-user?userId=" + room.student1, Map.class);
        assertEquals("草房子", Classroom.rows(ofUser).get(0).get("bookName"));
    }

    @Test
    void backOfficeFindsAndDeletesNotesInABatch() {
        // Appending the book id makes the searched text unique to this test, so the search by
        // content finds exactly these two notes.
        long first = write(room.student1, "批量一" + room.book);
        long second = write(room.student2, "批量二" + room.book);
        Map<?, ?> found = room.get(room.teacher, "/reading/note/list-notes-back?content=" + room.book + "&bookId=" + room.book, Map.class);
        assertEquals(2L, ((Number) found.get("totalCount")).longValue());
        assertEquals("草房子", Classroom.rows(found).get(0).get("bookName"));

        // Each batch entry carries bookId and createrId next to the id. The answer is the number
        // of notes deleted, here 2.
        List<Map<String, Object>> batch = List.of(Map.of("id", first, "bookId", room.book, "createrId", room.student1),
                Map.of("id", second, "bookId", room.book, "createrId", room.student2));
        assertEquals(2, room.post(room.teacher, "/reading/note/note-delete-batch", Map.of("listDeleteBatch", batch), Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_note WHERE id IN (?, ?) AND delete_mark = 0", Long.class, first, second));
        // After both deletions the book's note_number is back at 0.
        assertEquals(0, jdbc.queryForObject("SELECT note_number FROM df_book_statistics_num WHERE book_id = ?", Integer.class, room.book));
    }

    @Test
    void aNoteWithASensitiveWordIsRefused() {
        // The word includes the book id, so it is unique to this test.
        String word = "坏词" + room.book;
        room.post(room.teacher, "/reading/sensitive/add", Map.of("word", word), String.class);
        Map<?, ?> answer = room.post(room.student1, "/reading/note/add",
                Map.of("bookId", room.book, "createrId", room.student1, "content", "里面有" + word), Map.class);
        // The refusal's message names the offending word, and no note row exists for the student.
        assertTrue(String.valueOf(answer.get("message")).contains(word));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_note WHERE creater_id = ?", Long.class, room.student1));
    }
}
