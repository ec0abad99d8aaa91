/*
 * Batch inserts release records and class statistics records, each from a list of add params, and
 * returns the resulting DTO list.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.param.ReleaseAddParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsAddParam;

import java.util.List;

public interface IReleaseBizService {

    List<ReleaseDto> addBatch(List<ReleaseAddParam> addParams);

	/**
	 * Takes ClassStatisticsAddParam entries, a separate type from the release params above.
	 */
	List<ClassStatisticsDto> addHabitsStatisticsBatch(List<ClassStatisticsAddParam> addParams);

}
