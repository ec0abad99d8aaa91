package com.we.base.specialwords.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the sensitive-word service's update parameter (com.we.base.specialwords).
 */
@Data
public class SensitivityUpdateParam implements Serializable {

    private long id;

    private String word;
}
