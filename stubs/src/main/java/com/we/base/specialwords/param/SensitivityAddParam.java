package com.we.base.specialwords.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the sensitive-word service's add parameter (com.we.base.specialwords).
 */
@Data
public class SensitivityAddParam implements Serializable {

    private String word;
}
