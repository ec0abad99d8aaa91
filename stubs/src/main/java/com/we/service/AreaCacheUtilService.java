package com.we.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.organization.dto.AreaDto;

/**
 * Stand-in for the maker's area cache (com.we.service): provinces, cities and districts read
 * straight from the table stub_area (nothing is cached).
 */
@Service
public class AreaCacheUtilService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The area with that code, or null.
     */
    public AreaDto getAreaDto(String code) {
        List<AreaDto> list = jdbcTemplate.query("SELECT code, name FROM stub_area WHERE code = ?",
                new BeanPropertyRowMapper<>(AreaDto.class), code);
        return list.isEmpty() ? null : list.get(0);
    }
}
