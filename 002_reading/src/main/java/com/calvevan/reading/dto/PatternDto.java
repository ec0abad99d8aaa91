/*
 * Serializable data holder linking a question id to one numbered, typed parameter value.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString from all four fields.
 */
@Data
public class PatternDto implements Serializable {
    private long id; //试题id
    private double parameterValue; //参数值
    private int parameterType; //参数类型
    private int parameterNumber; //参数号
}
