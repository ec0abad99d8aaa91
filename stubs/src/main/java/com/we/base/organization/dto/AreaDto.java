package com.we.base.organization.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the area service's area (province, city or district): one row of stub_area.
 */
@Data
public class AreaDto implements Serializable {

    private String code;

    private String name;
}
