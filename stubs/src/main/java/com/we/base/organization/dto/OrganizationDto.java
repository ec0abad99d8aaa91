package com.we.base.organization.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the organization service's school (com.we.base.organization): one row of
 * stub_organization.
 */
@Data
public class OrganizationDto implements Serializable {

    private long id;

    private String name;

    /** code of the district the school is in */
    private String areaCode;
}
