package net.calvevan.activity.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.calvevan.activity.dto.ActivityDto;

/**
 * Stand-in for the activity service (net.calvevan.activity): reads the table stub_activity.
 */
@Service
public class ActivityBaseService implements IActivityBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ActivityDto get(long id) {
        List<ActivityDto> list = jdbcTemplate.query("SELECT id, name, begin_time, end_time, carddays, readbook, chapter_num"
                + " FROM stub_activity WHERE id = ?", new BeanPropertyRowMapper<>(ActivityDto.class), id);
        return list.isEmpty() ? null : list.get(0);
    }
}
