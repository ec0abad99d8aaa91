package net.calvevan.activity.params.activityBook;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's activity book search parameter (net.calvevan.activity).
 */
@Data
public class ActivityBookSearchParam implements Serializable {

    private long activityId;

    private int grade;

    public ActivityBookSearchParam(long activityId) {
        this.activityId = activityId;
    }
}
