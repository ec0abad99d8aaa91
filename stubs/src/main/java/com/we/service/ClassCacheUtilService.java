package com.we.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.classes.dto.ClassDto;

/**
 * Stand-in for the maker's class cache (com.we.service): classes read straight from the table
 * stub_class (nothing is cached).
 */
@Service
public class ClassCacheUtilService {

    private static final String SELECT = "SELECT id, name, grades, product_type FROM stub_class";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The class with that id, or null.
     */
    public ClassDto getClassDto(long classId) {
        List<ClassDto> list = jdbcTemplate.query(SELECT + " WHERE id = ?", new BeanPropertyRowMapper<>(ClassDto.class), classId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The classes with those ids.
     */
    public List<ClassDto> getClassDtos(List<Long> classIds) {
        if (classIds == null || classIds.isEmpty()) {
            return new ArrayList<>();
        }
        String marks = String.join(",", Collections.nCopies(classIds.size(), "?"));
        return jdbcTemplate.query(SELECT + " WHERE id IN (" + marks + ") ORDER BY id",
                new BeanPropertyRowMapper<>(ClassDto.class), classIds.toArray());
    }
}
