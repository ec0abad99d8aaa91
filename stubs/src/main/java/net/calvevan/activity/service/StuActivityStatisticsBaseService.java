package net.calvevan.activity.service;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;

import net.calvevan.activity.dto.StuActivityStatisticsDto;
import net.calvevan.activity.params.StuActivityStatisticsAddParam;
import net.calvevan.activity.params.StuActivityStatisticsListParam;
import net.calvevan.activity.params.StuActivityStatisticsUpdateParam;

/**
 * Stand-in for the activity service's student activity counts (net.calvevan.activity): reads and
 * writes the table stub_stu_activity_statistics; update_time is set on every add and update.
 */
@Service
public class StuActivityStatisticsBaseService implements IStuActivityStatisticsBaseService {

    private static final String SELECT = "SELECT id, activity_id, user_id, type, number, province_code, city_code,"
            + " area_code, school_id, class_id, update_time FROM stub_stu_activity_statistics";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public StuActivityStatisticsDto addOne(StuActivityStatisticsAddParam param) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO stub_stu_activity_statistics (activity_id, user_id, type,"
                    + " number, province_code, city_code, area_code, school_id, class_id, update_time)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())", Statement.RETURN_GENERATED_KEYS);
            ps.setLong(1, param.getActivityId());
            ps.setLong(2, param.getUserId());
            ps.setInt(3, param.getType());
            ps.setInt(4, param.getNumber());
            ps.setString(5, param.getProvinceCode());
            ps.setString(6, param.getCityCode());
            ps.setString(7, param.getAreaCode());
            ps.setLong(8, param.getSchoolId());
            ps.setLong(9, param.getClassId());
            return ps;
        }, key);
        return jdbcTemplate.queryForObject(SELECT + " WHERE id = ?", new BeanPropertyRowMapper<>(StuActivityStatisticsDto.class),
                key.getKey().longValue());
    }

    @Override
    public int updateOne(StuActivityStatisticsUpdateParam param) {
        return jdbcTemplate.update("UPDATE stub_stu_activity_statistics SET number = ?, update_time = NOW() WHERE id = ?",
                param.getNumber(), param.getId());
    }

    @Override
    public List<StuActivityStatisticsDto> list(StuActivityStatisticsListParam param) {
        StringBuilder sql = new StringBuilder(SELECT).append(" WHERE activity_id = ? AND user_id = ? AND type = ?");
        List<Object> args = new ArrayList<>();
        args.add(param.getActivityId());
        args.add(param.getUserId());
        args.add(param.getType());
        if (param.getTime() != null && !param.getTime().isEmpty()) {
            sql.append(" AND DATE(update_time) = DATE(?)");
            args.add(param.getTime());
        }
        return jdbcTemplate.query(sql.append(" ORDER BY id").toString(),
                new BeanPropertyRowMapper<>(StuActivityStatisticsDto.class), args.toArray());
    }
}
