package com.we.base.specialwords.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the sensitive-word service's search parameter (com.we.base.specialwords): words
 * that contain the given text; also the text to check for sensitive words.
 */
@Data
public class SensitivitySearchParam implements Serializable {

    private String word;
}
