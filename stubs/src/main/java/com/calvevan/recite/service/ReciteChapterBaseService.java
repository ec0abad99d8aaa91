package com.calvevan.recite.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.calvevan.recite.dto.ReciteChapterDto;
import com.calvevan.recite.param.reciteChapter.ReciteChapterSearchParam;

/**
 * Stand-in for the recite service's chapters (com.calvevan.recite): reads the table
 * stub_recite_chapter.
 */
@Service
public class ReciteChapterBaseService implements IReciteChapterBaseService {

    private static final String SELECT = "SELECT id, book_code, parent_id, title FROM stub_recite_chapter";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ReciteChapterDto get(long id) {
        return first(jdbcTemplate.query(SELECT + " WHERE id = ?", new BeanPropertyRowMapper<>(ReciteChapterDto.class), id));
    }

    @Override
    public ReciteChapterDto getTopChapter(ReciteChapterSearchParam param) {
        return first(jdbcTemplate.query(SELECT + " WHERE book_code = ? AND parent_id = 0 ORDER BY id",
                new BeanPropertyRowMapper<>(ReciteChapterDto.class), param.getBookCode()));
    }

    private static ReciteChapterDto first(List<ReciteChapterDto> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
