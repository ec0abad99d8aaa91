package com.we.base.user.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserGetByNameParam;

/**
 * Stand-in for the user service (com.we.base.user): finds users in the table stub_user.
 */
@Service
public class UserBaseService implements IUserBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserDto get(UserGetByNameParam param) {
        List<UserDto> users = jdbcTemplate.query("SELECT id, name FROM stub_user WHERE name = ?",
                new BeanPropertyRowMapper<>(UserDto.class), param.getName());
        return users.isEmpty() ? null : users.get(0);
    }
}
