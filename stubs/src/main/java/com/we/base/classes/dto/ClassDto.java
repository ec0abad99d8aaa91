package com.we.base.classes.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the class service's class (com.we.base.classes): one row of stub_class.
 */
@Data
public class ClassDto implements Serializable {

    private long id;

    private String name;

    /** year the class entered school, e.g. "2018" */
    private String grades;

    /** class type; 1 is the official (administrative) class */
    private int productType;
}
