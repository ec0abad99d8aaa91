package net.calvevan.activity.service;

import java.util.List;

import net.calvevan.activity.dto.ActivityUserMedalDto;
import net.calvevan.activity.params.ActivityUserMedalAddParam;
import net.calvevan.activity.params.ActivityUserMedalListParam;
import net.calvevan.activity.params.ActivityUserMedalUpdateParam;

/**
 * Stand-in for the activity service's student medals (net.calvevan.activity); served by
 * ActivityUserMedalBaseService.
 */
public interface IActivityUserMedalBaseService {

    ActivityUserMedalDto addOne(ActivityUserMedalAddParam param);

    int updateOne(ActivityUserMedalUpdateParam param);

    /**
     * The medals of one activity held by the student param.createrId.
     */
    List<ActivityUserMedalDto> findAndParams(ActivityUserMedalListParam param);
}
