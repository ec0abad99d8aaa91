package com.we.base.classes.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Stand-in for the class service's look-up by schools (com.we.base.classes).
 */
@Data
@AllArgsConstructor
public class ClassOrganizationIdListParam implements Serializable {

    private List<Long> organizationIds;
}
