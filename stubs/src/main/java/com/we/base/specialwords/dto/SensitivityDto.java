package com.we.base.specialwords.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the sensitive-word service's word (com.we.base.specialwords): one row of
 * stub_sensitive_word.
 */
@Data
public class SensitivityDto implements Serializable {

    private long id;

    private String word;
}
