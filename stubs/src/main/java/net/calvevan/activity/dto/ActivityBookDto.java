package net.calvevan.activity.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the activity service's activity book (net.calvevan.activity): one row of
 * stub_activity_book.
 */
@Data
public class ActivityBookDto implements Serializable {

    private long id;

    private long activityId;

    private long bookId;

    private int grade;
}
