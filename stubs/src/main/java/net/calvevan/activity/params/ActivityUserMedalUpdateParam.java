package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's medal update parameter (net.calvevan.activity): sets the
 * medal's number.
 */
@Data
public class ActivityUserMedalUpdateParam implements Serializable {

    private long id;

    private int number;
}
