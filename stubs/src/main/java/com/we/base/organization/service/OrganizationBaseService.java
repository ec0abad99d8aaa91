package com.we.base.organization.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;

/**
 * Stand-in for the organization service (com.we.base.organization): reads the table
 * stub_organization.
 */
@Service
public class OrganizationBaseService implements IOrganizationBaseService {

    private static final String SELECT = "SELECT id, name, area_code FROM stub_organization";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public OrganizationDto get(long id) {
        List<OrganizationDto> list = jdbcTemplate.query(SELECT + " WHERE id = ?",
                new BeanPropertyRowMapper<>(OrganizationDto.class), id);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam param) {
        String code = param.getAreaCode() == null ? "" : param.getAreaCode();
        return jdbcTemplate.query(SELECT + " WHERE area_code LIKE CONCAT(?, '%') ORDER BY id",
                new BeanPropertyRowMapper<>(OrganizationDto.class), code);
    }
}
