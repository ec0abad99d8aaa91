package com.we.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserSubjectService;

/**
 * Stand-in for the maker's user cache (com.we.service) and the user business services
 * (com.we.biz.user): users, their role, classes, school and subjects, read straight from the
 * tables stub_user, stub_class, stub_class_user, stub_organization, stub_area, stub_subject and
 * stub_user_subject (nothing is cached). Role ids are the platform's: 1 student, 2 teacher.
 */
@Service
public class UserCacheService implements IUserClassService, IUserOrganizationService, IUserSubjectService {

    private static final int STUDENT = 1;

    private static final int TEACHER = 2;

    /** product type of an official (administrative) class */
    private static final int OFFICIAL_CLASS = 1;

    private static final String CLASS_OF_USER = "SELECT c.id, c.name, c.grades, c.product_type FROM stub_class c"
            + " JOIN stub_class_user cu ON cu.class_id = c.id WHERE cu.user_id = ?";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The user's details, or null.
     */
    public UserDetailDto getUserDetailDto(long userId) {
        List<UserDetailDto> list = jdbcTemplate.query("SELECT id, id AS user_id, name, full_name, avatar, mobile_phone"
                + " FROM stub_user WHERE id = ?", new BeanPropertyRowMapper<>(UserDetailDto.class), userId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The short details of the given users.
     */
    public List<SimpleUserDetailDto> getSimpleUserDetailDtos(List<Long> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return new ArrayList<>();
        }
        String marks = String.join(",", Collections.nCopies(userIds.size(), "?"));
        return jdbcTemplate.query("SELECT id AS user_id, full_name, avatar FROM stub_user WHERE id IN (" + marks
                + ") ORDER BY id", new BeanPropertyRowMapper<>(SimpleUserDetailDto.class), userIds.toArray());
    }

    /**
     * The user's role id, 0 when the user is unknown.
     */
    public int getUserRoleId(long userId) {
        List<Integer> list = jdbcTemplate.queryForList("SELECT role_id FROM stub_user WHERE id = ?", Integer.class, userId);
        return list.isEmpty() ? 0 : list.get(0);
    }

    /**
     * The user's school, or null.
     */
    public SchoolInfoDto getSchoolInfo(long userId) {
        List<SchoolInfoDto> list = jdbcTemplate.query("SELECT o.id, o.name, o.province_code, o.city_code, o.area_code,"
                + " c.name AS city_name, a.name AS area_name FROM stub_user u"
                + " JOIN stub_organization o ON o.id = u.organization_id"
                + " LEFT JOIN stub_area c ON c.code = o.city_code LEFT JOIN stub_area a ON a.code = o.area_code"
                + " WHERE u.id = ?", new BeanPropertyRowMapper<>(SchoolInfoDto.class), userId);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public SchoolInfoDto getSchoolByUserId(long userId) {
        return getSchoolInfo(userId);
    }

    /**
     * The user's classes.
     */
    public List<ClassDto> list4Class(long userId) {
        return jdbcTemplate.query(CLASS_OF_USER + " ORDER BY c.id", new BeanPropertyRowMapper<>(ClassDto.class), userId);
    }

    /**
     * The user's official class, or null.
     */
    public ClassDto getUserOfficialClass(long userId) {
        List<ClassDto> list = jdbcTemplate.query(CLASS_OF_USER + " AND c.product_type = ? ORDER BY c.id",
                new BeanPropertyRowMapper<>(ClassDto.class), userId, OFFICIAL_CLASS);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public long[] getClassId(long userId) {
        return list4Class(userId).stream().mapToLong(ClassDto::getId).toArray();
    }

    /**
     * The ids of the class's students.
     */
    public List<Long> list4ClassStudent(long classId) {
        return classUserIds(classId, STUDENT);
    }

    /**
     * The ids of the class's teachers.
     */
    public List<Long> list4ClassTeacher(long classId) {
        return classUserIds(classId, TEACHER);
    }

    @Override
    public List<Long> list4Teacher(long classId) {
        return list4ClassTeacher(classId);
    }

    /**
     * The short details of the class's students.
     */
    public List<SimpleUserDetailDto> list4StudentDto(long classId) {
        return jdbcTemplate.query("SELECT u.id AS user_id, u.full_name, u.avatar FROM stub_user u"
                + " JOIN stub_class_user cu ON cu.user_id = u.id WHERE cu.class_id = ? AND u.role_id = ? ORDER BY u.id",
                new BeanPropertyRowMapper<>(SimpleUserDetailDto.class), classId, STUDENT);
    }

    /**
     * The subjects of the user named by param.id; the relation fields of the param are not used.
     */
    @Override
    public List<SubjectDto> list4subject(ObjectIdParam param) {
        return jdbcTemplate.query("SELECT s.id, s.name FROM stub_subject s JOIN stub_user_subject us ON us.subject_id = s.id"
                + " WHERE us.user_id = ? ORDER BY s.id", new BeanPropertyRowMapper<>(SubjectDto.class), param.getId());
    }

    private List<Long> classUserIds(long classId, int roleId) {
        return jdbcTemplate.queryForList("SELECT u.id FROM stub_user u JOIN stub_class_user cu ON cu.user_id = u.id"
                + " WHERE cu.class_id = ? AND u.role_id = ? ORDER BY u.id", Long.class, classId, roleId);
    }
}
