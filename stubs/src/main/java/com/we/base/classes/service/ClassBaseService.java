package com.we.base.classes.service;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassOrganizationIdListParam;

/**
 * Stand-in for the class service (com.we.base.classes): reads the table stub_class.
 */
@Service
public class ClassBaseService implements IClassBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam param) {
        List<Long> ids = param.getOrganizationIds();
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        String marks = String.join(",", Collections.nCopies(ids.size(), "?"));
        return jdbcTemplate.query("SELECT id, name, grades, product_type FROM stub_class WHERE organization_id IN ("
                + marks + ") ORDER BY id", new BeanPropertyRowMapper<>(ClassDto.class), ids.toArray());
    }
}
