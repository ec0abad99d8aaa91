package net.calvevan.activity.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the activity service's works (opus) of students (net.calvevan.activity): counts the
 * rows of stub_opus and keeps each student's participation count in stub_activity_participation.
 */
@Service
public class OpusDubboService implements IOpusDubboService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public int countOpusAndActivityId(long activityId) {
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM stub_opus WHERE activity_id = ?", Integer.class, activityId);
        return count == null ? 0 : count;
    }

    @Override
    public void updateUserParticipationInfo(long userId, long activityId) {
        jdbcTemplate.update("INSERT INTO stub_activity_participation (activity_id, user_id, times) VALUES (?, ?, 1)"
                + " ON DUPLICATE KEY UPDATE times = times + 1", activityId, userId);
    }
}
