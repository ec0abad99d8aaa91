package net.calvevan.activity.service;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

import net.calvevan.activity.dto.ActivityUserMedalDto;
import net.calvevan.activity.params.ActivityUserMedalAddParam;
import net.calvevan.activity.params.ActivityUserMedalListParam;
import net.calvevan.activity.params.ActivityUserMedalUpdateParam;

/**
 * Stand-in for the activity service's student medals (net.calvevan.activity): reads and writes
 * the table stub_activity_user_medal.
 */
@Service
public class ActivityUserMedalBaseService implements IActivityUserMedalBaseService {

    private static final String SELECT = "SELECT id, activity_id, user_id, type, number FROM stub_activity_user_medal";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ActivityUserMedalDto addOne(ActivityUserMedalAddParam param) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO stub_activity_user_medal (activity_id, user_id, type, number)"
                    + " VALUES (?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
            ps.setLong(1, param.getActivityId());
            ps.setLong(2, param.getUserId());
            ps.setInt(3, param.getType());
            ps.setInt(4, param.getNumber());
            return ps;
        }, key);
        return jdbcTemplate.queryForObject(SELECT + " WHERE id = ?", new BeanPropertyRowMapper<>(ActivityUserMedalDto.class),
                key.getKey().longValue());
    }

    @Override
    public int updateOne(ActivityUserMedalUpdateParam param) {
        return jdbcTemplate.update("UPDATE stub_activity_user_medal SET number = ? WHERE id = ?", param.getNumber(), param.getId());
    }

    @Override
    public List<ActivityUserMedalDto> findAndParams(ActivityUserMedalListParam param) {
        return jdbcTemplate.query(SELECT + " WHERE activity_id = ? AND user_id = ? ORDER BY id",
                new BeanPropertyRowMapper<>(ActivityUserMedalDto.class), param.getActivityId(), param.getCreaterId());
    }
}
