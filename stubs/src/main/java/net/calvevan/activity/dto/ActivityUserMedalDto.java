package net.calvevan.activity.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's medal of a student (net.calvevan.activity): one row of
 * stub_activity_user_medal.
 */
@Data
public class ActivityUserMedalDto implements Serializable {

    private long id;

    private long activityId;

    private long userId;

    /** 1 reading days, 2 passed tests */
    private int type;

    private int number;
}
