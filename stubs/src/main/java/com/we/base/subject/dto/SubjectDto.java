package com.we.base.subject.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the subject service's subject (com.we.base.subject): one row of stub_subject.
 * The id is an int, as callers compare it with int literals.
 */
@Data
public class SubjectDto implements Serializable {

    private int id;

    private String name;
}
