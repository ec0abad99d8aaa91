package com.we.biz.user.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the user business service's school of a user (com.we.biz.user): the user's row of
 * stub_organization, with the city and district names from stub_area.
 */
@Data
public class SchoolInfoDto implements Serializable {

    private long id;

    private String name;

    private String provinceCode;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;
}
