package com.we.base.classes.service;

import java.util.List;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassOrganizationIdListParam;

/**
 * Stand-in for the class service's base service (com.we.base.classes); served by ClassBaseService.
 */
public interface IClassBaseService {

    /**
     * The classes of the given schools.
     */
    List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam param);
}
