/*
 * Runs the bookshelf endpoints for one user against an e-book row inserted directly. The user id
 * comes from ReadingPeople.unique(), and the book id is the next number.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A student's bookshelf: add a book (once), list it with its e-book file, take it off.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BookshelfTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void addListRemove() {
        long user = ReadingPeople.unique();
        long book = user + 1;
        // The e-book row gives the shelf listing its format type; its own id reuses the user id.
        jdbc.update("INSERT INTO df_ebook (id, book_id, format_type, name, path) VALUES (?, ?, 'epub', '小王子', 'books/xwz.epub')", user, book);
        Map<String, Object> shelf = Map.of("userId", user, "bookId", book);
        rest.postForObject("/reading/bookshelf/add", shelf, Map.class);
        // A second add of the same user and book is refused with a message instead of a second
        // row, so the list below holds one entry.
        Map<?, ?> again = rest.postForObject("/reading/bookshelf/add", shelf, Map.class);
        assertEquals("这本书已经在您的书架中", again.get("message"));

        List<?> list = rest.getForObject("/reading/bookshelf/list?userId=" + user, List.class);
        Map<?, ?> row = (Map<?, ?>) list.get(0);
        assertEquals(1, list.size());
        assertEquals("epub", row.get("formatType"));
        assertEquals(true, rest.getForObject("/reading/bookshelf/existence?userId=" + user + "&bookId=" + book, Boolean.class));

        // Removal goes by the shelf row's id from the listing, not by the book id.
        rest.getForObject("/reading/bookshelf/delete?id=" + row.get("id"), String.class);
        assertEquals(false, rest.getForObject("/reading/bookshelf/existence?userId=" + user + "&bookId=" + book, Boolean.class));
    }
}
