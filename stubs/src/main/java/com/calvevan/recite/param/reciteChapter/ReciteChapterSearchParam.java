package com.calvevan.recite.param.reciteChapter;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the recite service's chapter search parameter (com.calvevan.recite).
 */
@Data
public class ReciteChapterSearchParam implements Serializable {

    private String bookCode;
}
