package com.we.base.specialwords.service;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.core.db.page.Page;

/**
 * Stand-in for the sensitive-word service (com.we.base.specialwords): the words live in the table
 * stub_sensitive_word; a text contains a word when the word appears in it as written.
 */
@Service
public class SensitivityBaseService implements ISensitivityBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public SensitivityDto addOne(SensitivityAddParam param) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO stub_sensitive_word (word) VALUES (?)",
                    Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, param.getWord());
            return ps;
        }, key);
        SensitivityDto dto = new SensitivityDto();
        dto.setId(key.getKey().longValue());
        dto.setWord(param.getWord());
        return dto;
    }

    @Override
    public int updateOne(SensitivityUpdateParam param) {
        return jdbcTemplate.update("UPDATE stub_sensitive_word SET word = ? WHERE id = ?", param.getWord(), param.getId());
    }

    @Override
    public int delete(long id) {
        return jdbcTemplate.update("DELETE FROM stub_sensitive_word WHERE id = ?", id);
    }

    @Override
    public int delete(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return 0;
        }
        String marks = String.join(",", Collections.nCopies(ids.size(), "?"));
        return jdbcTemplate.update("DELETE FROM stub_sensitive_word WHERE id IN (" + marks + ")", ids.toArray());
    }

    @Override
    public Page<SensitivityDto> listByParam(SensitivitySearchParam param, Page page) {
        String word = param.getWord() == null ? "" : param.getWord();
        Page<SensitivityDto> result = page == null ? new Page<>() : page;
        int size = Math.max(result.getPageSize(), 1);
        int offset = (Math.max(result.getCurrentPage(), 1) - 1) * size;
        Long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM stub_sensitive_word WHERE word LIKE CONCAT('%', ?, '%')",
                Long.class, word);
        result.setTotalCount(total == null ? 0 : total);
        return result.setList(jdbcTemplate.query("SELECT id, word FROM stub_sensitive_word WHERE word LIKE CONCAT('%', ?, '%')"
                + " ORDER BY id LIMIT ? OFFSET ?", new BeanPropertyRowMapper<>(SensitivityDto.class), word, size, offset));
    }

    @Override
    public boolean isContaintSensitiveWord(String content) {
        return !getSensitiveWord(content).isEmpty();
    }

    @Override
    public Set<String> getSensitiveWord(String content) {
        Set<String> found = new LinkedHashSet<>();
        if (content == null || content.isEmpty()) {
            return found;
        }
        for (String word : jdbcTemplate.queryForList("SELECT word FROM stub_sensitive_word ORDER BY id", String.class)) {
            if (word != null && !word.isEmpty() && content.contains(word)) {
                found.add(word);
            }
        }
        return found;
    }
}
