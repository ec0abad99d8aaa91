package com.we.core.db.idgen;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in id generator: ids from the database sequence stub_id_seq (schema-stubs.sql), so they are
 * small, increasing and unique across restarts of the program.
 */
@Component
public class IdGen implements IIdGen {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public long getId() {
        return jdbcTemplate.queryForObject("SELECT NEXTVAL(stub_id_seq)", Long.class);
    }
}
