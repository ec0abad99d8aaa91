package net.calvevan.activity.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the activity service's reading activity (net.calvevan.activity): one row of
 * stub_activity.
 */
@Data
public class ActivityDto implements Serializable {

    private long id;

    private String name;

    private Date beginTime;

    private Date endTime;

    /** reading days a student needs for the reading medal */
    private int carddays;

    /** passed books a student needs for the test medal */
    private int readbook;

    /** chapters a student needs for the test medal */
    private int chapterNum;
}
