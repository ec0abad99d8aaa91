package com.calvevan.reading;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Schools, classes, people and books entered as a user would: rows of the stand-in tables and of df_book.
 */
final class ReadingPeople {

    private ReadingPeople() {
    }

    /** A fresh number, so that each run has its own ids. */
    static long unique() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    static void school(JdbcTemplate jdbc, long id, String areaCode) {
        jdbc.update("INSERT INTO stub_organization (id, name, area_code) VALUES (?, '学校', ?)", id, areaCode);
    }

    /** A class of the school with its teacher and the given students (role 2 teacher, 1 student). */
    static void klass(JdbcTemplate jdbc, long school, long classId, String grades, long teacher, long... students) {
        jdbc.update("INSERT INTO stub_class (id, name, grades, organization_id) VALUES (?, ?, ?, ?)", classId, "班" + classId, grades, school);
        user(jdbc, school, teacher, 2);
        jdbc.update("INSERT IGNORE INTO stub_class_user (class_id, user_id) VALUES (?, ?)", classId, teacher);
        for (long student : students) {
            user(jdbc, school, student, 1);
            jdbc.update("INSERT INTO stub_class_user (class_id, user_id) VALUES (?, ?)", classId, student);
        }
    }

    static void user(JdbcTemplate jdbc, long school, long id, int role) {
        jdbc.update("INSERT IGNORE INTO stub_user (id, name, full_name, role_id, organization_id) VALUES (?, ?, ?, ?, ?)",
                id, "u" + id, "用户" + id, role, school);
    }

    static void book(JdbcTemplate jdbc, long id, String name) {
        jdbc.update("INSERT IGNORE INTO df_book (id, name, author, status, delete_mark) VALUES (?, ?, '作者', 1, 0)", id, name);
    }
}
