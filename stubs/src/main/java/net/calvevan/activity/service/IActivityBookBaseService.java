package net.calvevan.activity.service;

import java.util.List;

import net.calvevan.activity.dto.ActivityBookDto;
import net.calvevan.activity.params.activityBook.ActivityBookSearchParam;

/**
 * Stand-in for the activity service's activity books (net.calvevan.activity); served by
 * ActivityBookBaseService.
 */
public interface IActivityBookBaseService {

    /**
     * The books of one activity for one grade.
     */
    List<ActivityBookDto> listByParam(ActivityBookSearchParam param);

    /**
     * All books of one activity.
     */
    List<ActivityBookDto> findByParams(long activityId);
}
