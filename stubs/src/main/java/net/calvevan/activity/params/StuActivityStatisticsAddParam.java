package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's student activity count add parameter
 * (net.calvevan.activity).
 */
@Data
public class StuActivityStatisticsAddParam implements Serializable {

    private long activityId;

    private long userId;

    private int type;

    private int number;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private long schoolId;

    private long classId;
}
