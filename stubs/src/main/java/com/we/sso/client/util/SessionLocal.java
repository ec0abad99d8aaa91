package com.we.sso.client.util;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.task.TaskDecorator;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.we.base.user.dto.UserDto;

/**
 * Stand-in for the sign-in client's session holder (com.we.sso.client): no log-in, the caller names
 * its user id in the request header X-User-Id, and getUser returns that user from stub_user. Without
 * a current request, without the header or for an unknown id it returns null. A task that a request
 * hands to the program's @Async pool sees the user of that request (the decorator below).
 */
@Component
public class SessionLocal implements TaskDecorator {

    public static final String USER_HEADER = "X-User-Id";

    private static JdbcTemplate jdbcTemplate;

    /** the user of the request that handed the running task to the @Async pool */
    private static final ThreadLocal<UserDto> TASK_USER = new ThreadLocal<>();

    public SessionLocal(JdbcTemplate jdbcTemplate) {
        SessionLocal.jdbcTemplate = jdbcTemplate;
    }

    public static UserDto getUser() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes) || jdbcTemplate == null) {
            return TASK_USER.get();
        }
        HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
        String header = request.getHeader(USER_HEADER);
        if (header == null || !header.trim().matches("\\d+")) {
            return null;
        }
        List<UserDto> users = jdbcTemplate.query("SELECT id, name FROM stub_user WHERE id = ?",
                new BeanPropertyRowMapper<>(UserDto.class), Long.parseLong(header.trim()));
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Takes the current user along into a task run on the @Async pool.
     */
    @Override
    public Runnable decorate(Runnable task) {
        UserDto user = getUser();
        return () -> {
            TASK_USER.set(user);
            try {
                task.run();
            } finally {
                TASK_USER.remove();
            }
        };
    }
}
