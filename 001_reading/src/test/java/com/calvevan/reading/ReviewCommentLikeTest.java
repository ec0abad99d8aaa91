/*
 * Drives the reading service over HTTP on a random port and checks both the JSON answers and the
 * table rows behind them, for book reviews, the teacher's hand-in summary, comments with replies,
 * and likes on reviews and notes. Each test gets a new Classroom in setUp, posts or gets as one of
 * its users, then reads counters such as comment_count, like_count or delete_mark straight from
 * the tables. The add call's String answer is discarded, so review ids are found by querying
 * df_book_review.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Book reviews, the teacher's view of who handed one in, comments on them and likes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReviewCommentLikeTest {

    /**
     * Bound to the random port the test server was started on, so relative paths such as
     * "/reading/review/add" reach this application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Reads rows directly, to check side effects the HTTP answers do not show.
     */
    @Autowired
    private JdbcTemplate jdbc;

    private Classroom room;

    @BeforeEach
    void setUp() {
        // Rebuilt before every test, on the same client and database.
        room = new Classroom(rest, jdbc);
    }

    /**
     * Takes the author's highest review id, which is the new review as long as ids grow; for
     * example, if the user already had reviews 7 and 9 and this add creates 12, MAX returns 12.
     */
    private long review(long user, String content) {
        room.post(user, "/reading/review/add", Map.of("userId", user, "bookId", room.book, "content", content, "evaluate", 5), String.class);
        return jdbc.queryForObject("SELECT MAX(id) FROM df_book_review WHERE user_id = ?", Long.class, user);
    }

    /**
     * Column and table are spliced into the SQL text, so only fixed names from these tests belong
     * here; the id is bound as a parameter, and no matching row makes queryForObject throw.
     */
    private int count(String column, String table, long id) {
        return jdbc.queryForObject("SELECT " + column + " FROM " + table + " WHERE id = ?", Integer.class, id);
    }

    @Test
    void writesReadsUpdatesAndDeletesAReview() {
        long id = review(room.student1, "很感人");
        // Read as another student, so the list is checked from a reader's side and not only the
        // author's.
        Map<?, ?> page = room.get(room.student2, "/reading/review/list?bookId=" + room.book + "&currentUserId=" + room.student2, Map.class);
        Map<String, Object> row = Classroom.rows(page).get(0);
        assertEquals("很感人", row.get("content"));
        assertEquals("小明", ((Map<?, ?>) row.get("studentDto")).get("fullName"));
        assertEquals("草房子", row.get("bookName"));

        Map<String, Object> update = new HashMap<>(Map.of("id", id, "userId", room.student1, "bookId", room.book, "content", "改过", "evaluate", 4));
        room.post(room.student1, "/reading/review/update", update, String.class);
        assertEquals("改过", room.get(room.student2, "/reading/review/getDetails?id=" + id, Map.class).get("content"));

        // Delete is soft: the row stays and only delete_mark turns to 1.
        room.get(room.student1, "/reading/review/delete?id=" + id, String.class);
        assertEquals(1, count("delete_mark", "df_book_review", id));
    }

    @Test
    void teacherSeesWhoHandedInAReview() {
        review(room.student1, "交了");
        String query = "?classId=" + room.class1 + "&bookId=" + room.book + "&currentUserId=" + room.teacher;
        // Only student1 handed in, so of the two students counted one is submitted and one is
        // missing.
        assertEquals(Map.of("releaseNumber", 2, "submitNumber", 1, "unSubmitNumber", 1), room.get(room.teacher, "/reading/review/sumbit-size" + query, Map.class));
        List<?> missing = room.get(room.teacher, "/reading/review/notSubmitteds" + query, List.class);
        // JSON numbers may come back as Integer or Long, so the id goes through Number.longValue()
        // before comparing.
        assertEquals(room.student2, ((Number) ((Map<?, ?>) missing.get(0)).get("userId")).longValue());
        List<?> handedIn = room.get(room.teacher, "/reading/review/submitteds" + query, List.class);
        assertEquals("交了", ((Map<?, ?>) handedIn.get(0)).get("content"));
        Map<?, ?> ofStudent = room.get(room.teacher, "/reading/review/student-sumbit?bookId=" + room.book + "&createrId=" + room.student1, Map.class);
        assertEquals(1, ofStudent.get("count"));
    }

    @Test
    void commentsAndRepliesCountOnTheReview() {
        long id = review(room.student1, "请老师看看");
        room.post(room.teacher, "/reading/comment/add", Map.of("content", "写得好", "sourceId", id, "sourceType", 3, "type", 1,
                "createrId", room.teacher, "bookId", room.book), String.class);
        // At this point the teacher's comment is the only df_comment row for this review, so it
        // serves as the reply's parentId.
        long comment = jdbc.queryForObject("SELECT id FROM df_comment WHERE source_id = ?", Long.class, id);
        room.post(room.student1, "/reading/comment/add", Map.of("content", "谢谢老师", "sourceId", id, "sourceType", 3, "type", 2,
                "parentId", comment, "createrId", room.student1, "bookId", room.book), String.class);
        // The top-level comment and the reply each raise the review's comment_count, giving 2.
        assertEquals(2, count("comment_count", "df_book_review", id));

        List<Map<String, Object>> rows = Classroom.rows(room.get(room.student1, "/reading/comment/list?sourceType=3&sourceId=" + id, Map.class));
        // Listed newest first: the reply comes before the teacher's comment, which carries the
        // author's role and name.
        assertEquals(List.of("谢谢老师", "写得好"), rows.stream().map(r -> r.get("content")).toList());
        assertEquals("老师", rows.get(1).get("roleName"));
        assertEquals("王老师", rows.get(1).get("fullName"));

        room.get(room.teacher, "/reading/comment/delete?id=" + comment, String.class);
        // Deleting the teacher's comment lowers the count by one only, to 1, even though its reply
        // stays behind.
        assertEquals(1, count("comment_count", "df_book_review", id));
    }

    @Test
    void likingTwiceTakesTheLikeBack() {
        long id = review(room.student1, "点赞吧");
        Map<String, Object> like = Map.of("objectId", id, "objectType", 3, "createrId", room.student2);
        // common-add toggles: this first call adds the like, the same body posted again removes
        // it.
        room.post(room.student2, "/reading/like/common-add", like, String.class);
        assertEquals(1, count("like_count", "df_book_review", id));
        assertEquals(true, room.post(room.student2, "/reading/like/exist", like, Boolean.class));
        List<?> persons = room.post(room.student1, "/reading/like/person-list", Map.of("objectId", id, "objectType", 3), List.class);
        assertEquals("小红", ((Map<?, ?>) persons.get(0)).get("fullName"));

        room.post(room.student2, "/reading/like/common-add", like, String.class);
        assertEquals(0, count("like_count", "df_book_review", id));
        assertEquals(false, room.post(room.student2, "/reading/like/exist", like, Boolean.class));
    }

    @Test
    void aNoteIsLikedAndUnliked() {
        room.post(room.student1, "/reading/note/add", Map.of("bookId", room.book, "createrId", room.student1, "content", "笔记"), String.class);
        long note = jdbc.queryForObject("SELECT id FROM df_note WHERE creater_id = ?", Long.class, room.student1);
        // A note is liked with a noteId and userId body but unliked with objectId, objectType 4
        // and createrId; both act on the same like_count.
        room.post(room.student2, "/reading/like/add", Map.of("noteId", note, "userId", room.student2), String.class);
        assertEquals(1, count("like_count", "df_note", note));
        // The detail, read as the liker, reports likeType true.
        assertEquals(true, room.get(room.student2, "/reading/note/detail?noteId=" + note, Map.class).get("likeType"));

        room.post(room.student2, "/reading/like/delete", Map.of("objectId", note, "objectType", 4, "createrId", room.student2), String.class);
        assertEquals(0, count("like_count", "df_note", note));
    }
}
