package com.calvevan.recite.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the recite service's recording of a student reading a text aloud
 * (com.calvevan.recite): one row of stub_recite_record.
 */
@Data
public class ReciteRecordDto implements Serializable {

    private long id;

    /** the recited chapter (stub_recite_chapter.id) */
    private long contentId;

    private String title;

    private int score;

    private String recitePath;

    private int playNumber;

    private int priseNumber;

    private int commentNumber;
}
