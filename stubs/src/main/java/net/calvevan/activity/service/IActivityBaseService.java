package net.calvevan.activity.service;

import net.calvevan.activity.dto.ActivityDto;

/**
 * Stand-in for the activity service's activities (net.calvevan.activity); served by
 * ActivityBaseService.
 */
public interface IActivityBaseService {

    /**
     * The activity with that id, or null.
     */
    ActivityDto get(long id);
}
