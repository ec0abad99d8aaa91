/*
 * Checks the sensitive-word dictionary through its HTTP endpoints against the stub_sensitive_word
 * table: adding, a back-office list filtered by word, update, single and batch delete, and finding
 * dictionary words inside a text. Each test makes its words unique with System.nanoTime, because
 * the table is shared between runs and nothing here clears it.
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
 * The sensitive-word dictionary is kept through HTTP and used to check text.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SensitiveWordTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Looks the new row up by its word, so the word must be unique; two matching rows would make
     * queryForObject throw.
     */
    private long add(String word) {
        rest.postForObject("/reading/sensitive/add", Map.of("word", word), String.class);
        return jdbc.queryForObject("SELECT id FROM stub_sensitive_word WHERE word = ?", Long.class, word);
    }

    @Test
    void keepsTheDictionary() {
        // Both words start with this tag, so the filtered list counts just the two added here,
        // giving totalCount 2.
        String tag = "词" + System.nanoTime();
        long first = add(tag + "甲");
        long second = add(tag + "乙");
        Map<?, ?> page = rest.getForObject("/reading/sensitive/list-back?word=" + tag, Map.class);
        assertEquals(2, page.get("totalCount"));

        // The answer is not used; the change is checked in the table.
        rest.postForObject("/reading/sensitive/update", Map.of("id", first, "word", tag + "丙"), Integer.class);
        assertEquals(tag + "丙", jdbc.queryForObject("SELECT word FROM stub_sensitive_word WHERE id = ?", String.class, first));
        // Each delete answers with the number of rows it affected: 1 here and 1 for the batch.
        assertEquals(1, rest.getForObject("/reading/sensitive/delete?id=" + first, Integer.class));
        assertEquals(1, rest.postForObject("/reading/sensitive/delete-batch", Map.of("ids", List.of(second)), Integer.class));
        // With both words deleted, the filtered total drops back to 0.
        assertEquals(0, rest.getForObject("/reading/sensitive/list-back?word=" + tag, Map.class).get("totalCount"));
    }

    @Test
    void findsTheWordsInAText() {
        String word = "坏" + System.nanoTime();
        add(word);
        String text = "这句话里有" + word + "。";
        // The {c} URI variable lets the client encode the Chinese text and punctuation in the
        // query string.
        assertEquals(true, rest.getForObject("/reading/sensitive/contain-sensitive-word?content={c}", Boolean.class, text));
        assertEquals(false, rest.getForObject("/reading/sensitive/contain-sensitive-word?content={c}", Boolean.class, "干净"));
        assertEquals(List.of(word), rest.getForObject("/reading/sensitive/get-sensitive-word?content={c}", List.class, text));
        // The POST form takes the text in the "word" field and finds the same single match.
        assertEquals(List.of(word), rest.postForObject("/reading/sensitive/get-sensitive-word-for", Map.of("word", text), List.class));
    }
}
