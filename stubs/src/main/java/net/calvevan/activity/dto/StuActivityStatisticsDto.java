package net.calvevan.activity.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the activity service's student activity count (net.calvevan.activity): one row of
 * stub_stu_activity_statistics.
 */
@Data
public class StuActivityStatisticsDto implements Serializable {

    private long id;

    private long activityId;

    private long userId;

    /** 1 reading days, 2 passed books, 4 chapters */
    private int type;

    private int number;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private long schoolId;

    private long classId;

    /** when the count was last changed */
    private Date updateTime;
}
