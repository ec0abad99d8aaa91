package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's student activity count search parameter
 * (net.calvevan.activity); a time (a date, e.g. "2024-03-01") keeps only counts changed that day.
 */
@Data
public class StuActivityStatisticsListParam implements Serializable {

    private long activityId;

    private int type;

    private long userId;

    private String time;
}
