package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the organization service's look-up by area code (com.we.base.organization).
 */
@Data
public class OrganizationListAreaCodeParam implements Serializable {

    /** the start of the schools' area code, e.g. a city code */
    private String areaCode;
}
