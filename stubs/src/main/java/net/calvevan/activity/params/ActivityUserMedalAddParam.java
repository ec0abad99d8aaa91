package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's medal add parameter (net.calvevan.activity).
 */
@Data
public class ActivityUserMedalAddParam implements Serializable {

    private long activityId;

    private long userId;

    private int type;

    private int number;
}
