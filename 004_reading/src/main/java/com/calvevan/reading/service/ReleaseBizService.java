/*
 * Publishes releases with their tasks and seeds per-class statistics. addBatch inserts the
 * releases, then for each one inserts its task list stamped with the saved release's id, sender,
 * object id and object type, and attaches the resulting task DTOs to that release DTO.
 * addHabitsStatisticsBatch adds a statistics row only for classes that have none yet.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.param.ReleaseAddParam;
import com.calvevan.reading.param.ReleaseTaskAddParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsAddParam;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发布
 *
 * @className ReleaseBizService
 */
@Service
public class ReleaseBizService implements IReleaseBizService {

    @Autowired
    private IReleaseBaseService releaseBaseService;

    @Autowired
    private IReleaseTaskBaseService releaseTaskBaseService;

    @Autowired
    private IClassStatisticsBaseService classStatisticsBaseService;

    @Autowired
    private IStudentStatisticsBaseService studentStatisticsBaseService;

    /**
     * 增加发布业务
     */
    @Override
    public List<ReleaseDto> addBatch(List<ReleaseAddParam> releaseAddList) {
        // 添加发布
        List<ReleaseDto> releaseDtoList = releaseBaseService.addBatch(BeanTransferUtil.toList(releaseAddList, ReleaseAddParam.class));
        // Releases are matched to their inputs by index, so the base service's result must keep
        // the input order and length. A null or empty result skips task creation and is returned
        // as is.
        if (!Util.isEmpty(releaseDtoList)) {
            for (int i = 0; i < releaseAddList.size(); i++) {
                ReleaseDto releaseDto = releaseDtoList.get(i);
                // 添加发布任务批量
                List<ReleaseTaskAddParam> releaseTaskAddParamList = releaseAddList.get(i).getReleaseTaskAddParamList();
                for (ReleaseTaskAddParam releaseTaskAddParam : releaseTaskAddParamList) {
                    releaseTaskAddParam.setReleaseId(releaseDto.getId());
                    releaseTaskAddParam.setCreaterId(releaseDto.getSenderId());
                    releaseTaskAddParam.setObjectId(releaseDto.getObjectId());
                    releaseTaskAddParam.setObjectType(releaseDto.getObjectType());
                    // Every new task starts with status 0, and its creator is the release's
                    // sender.
                    releaseTaskAddParam.setStatus(0);
                }
                List<ReleaseTaskDto> releaseTaskDtos = releaseTaskBaseService.addBatch(releaseTaskAddParamList);
                releaseDto.setReleaseTaskDtoList(releaseTaskDtos);
            }
        }
        return releaseDtoList;
    }


    @Override
    public List<ClassStatisticsDto> addHabitsStatisticsBatch(List<ClassStatisticsAddParam> classStatisticsAddParamList) {
            //班级尚无统计数据时按classId添加
            for (int i = 0; i < classStatisticsAddParamList.size(); i++) {

                // A count of 0 means the class has no statistics yet. Classes that already have
                // some are skipped, so repeated calls add no second row for a class.
                int flag = classStatisticsBaseService.getExistCount(classStatisticsAddParamList.get(i).getClassId());
                if(flag==0) {
                    classStatisticsBaseService.addOne(classStatisticsAddParamList.get(i));
                }
            }
        // The method returns null regardless of how many rows were added.
        return null;
    }

}
