package com.we.base.organization.service;

import java.util.List;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;

/**
 * Stand-in for the organization service's base service (com.we.base.organization); served by
 * OrganizationBaseService.
 */
public interface IOrganizationBaseService {

    /**
     * The school with that id, or null.
     */
    OrganizationDto get(long id);

    /**
     * The schools whose area code starts with the given code.
     */
    List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam param);
}
