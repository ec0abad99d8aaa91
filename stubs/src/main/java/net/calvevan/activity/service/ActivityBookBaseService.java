package net.calvevan.activity.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.calvevan.activity.dto.ActivityBookDto;
import net.calvevan.activity.params.activityBook.ActivityBookSearchParam;

/**
 * Stand-in for the activity service's activity books (net.calvevan.activity): reads the table
 * stub_activity_book.
 */
@Service
public class ActivityBookBaseService implements IActivityBookBaseService {

    private static final String SELECT = "SELECT id, activity_id, book_id, grade FROM stub_activity_book WHERE activity_id = ?";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<ActivityBookDto> listByParam(ActivityBookSearchParam param) {
        return jdbcTemplate.query(SELECT + " AND grade = ? ORDER BY id", new BeanPropertyRowMapper<>(ActivityBookDto.class),
                param.getActivityId(), param.getGrade());
    }

    @Override
    public List<ActivityBookDto> findByParams(long activityId) {
        return jdbcTemplate.query(SELECT + " ORDER BY id", new BeanPropertyRowMapper<>(ActivityBookDto.class), activityId);
    }
}
