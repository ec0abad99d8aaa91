package com.calvevan.recite.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.calvevan.recite.dto.ReciteRecordDto;
import com.calvevan.recite.param.ReciteRecordUpdateParam;

/**
 * Stand-in for the recite service's recordings (com.calvevan.recite): reads the table
 * stub_recite_record and writes its praise count.
 */
@Service
public class ReciteRecordBaseService implements IReciteRecordBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ReciteRecordDto get(long id) {
        List<ReciteRecordDto> list = jdbcTemplate.query("SELECT id, content_id, title, score, recite_path, play_number,"
                + " prise_number, comment_number FROM stub_recite_record WHERE id = ?",
                new BeanPropertyRowMapper<>(ReciteRecordDto.class), id);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public int updatePraiseNumber(ReciteRecordUpdateParam param) {
        return jdbcTemplate.update("UPDATE stub_recite_record SET prise_number = ? WHERE id = ?", param.getPriseNumber(), param.getId());
    }
}
