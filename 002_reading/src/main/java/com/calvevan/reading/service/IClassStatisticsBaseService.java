/*
 * Declares the class statistics service on the shared base contract. It has a single-record select
 * and a list query by ClassStatisticsSearchParam, plus a count keyed by a year value.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.param.classStatistics.ClassStatisticsAddParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsSearchParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * KDQ_READING_CLASS_STATISTICS Service编写
 */
public interface IClassStatisticsBaseService extends IBaseService<ClassStatisticsDto,ClassStatisticsAddParam,ClassStatisticsUpdateParam>{

    /**
     * Returns one DTO, while listByParam, which takes the same parameter type, returns a list.
     */
    ClassStatisticsDto selectByParam(ClassStatisticsSearchParam classStatisticsSearchParam);

    /**
     * 获取班级已存在数量
     *
     * @param year 班级毕业年份
     * @return
     */
    int getExistCount(long year);

    List<ClassStatisticsDto> listByParam(ClassStatisticsSearchParam classStatisticsSearchParam);
}
