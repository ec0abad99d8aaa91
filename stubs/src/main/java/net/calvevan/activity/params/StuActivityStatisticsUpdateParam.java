package net.calvevan.activity.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's student activity count update parameter
 * (net.calvevan.activity): sets the count's number.
 */
@Data
public class StuActivityStatisticsUpdateParam implements Serializable {

    private long id;

    private int number;
}
