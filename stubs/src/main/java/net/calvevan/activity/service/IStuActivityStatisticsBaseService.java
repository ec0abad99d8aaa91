package net.calvevan.activity.service;

import java.util.List;

import net.calvevan.activity.dto.StuActivityStatisticsDto;
import net.calvevan.activity.params.StuActivityStatisticsAddParam;
import net.calvevan.activity.params.StuActivityStatisticsListParam;
import net.calvevan.activity.params.StuActivityStatisticsUpdateParam;

/**
 * Stand-in for the activity service's student activity counts (net.calvevan.activity); served by
 * StuActivityStatisticsBaseService.
 */
public interface IStuActivityStatisticsBaseService {

    StuActivityStatisticsDto addOne(StuActivityStatisticsAddParam param);

    int updateOne(StuActivityStatisticsUpdateParam param);

    /**
     * The counts of one student, activity and type; with a time, only those changed that day.
     */
    List<StuActivityStatisticsDto> list(StuActivityStatisticsListParam param);
}
