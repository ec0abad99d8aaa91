package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's medal search parameter (net.calvevan.activity): the medals
 * of one activity held by the student createrId.
 */
@Data
public class ActivityUserMedalListParam implements Serializable {

    private long activityId;

    private long createrId;
}
