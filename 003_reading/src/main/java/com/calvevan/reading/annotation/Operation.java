/*
 * Marks a method at runtime with an OperTypeEnum operation kind, read by reflection, and a type
 * string that defaults to "add".
 */
package com.calvevan.reading.annotation;

import com.we.base.common.enums.record.OperTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Operation {
    OperTypeEnum value();

    String type() default "add";

}
