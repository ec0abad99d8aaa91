package com.calvevan.recite.service;

import com.calvevan.recite.dto.ReciteRecordDto;
import com.calvevan.recite.param.ReciteRecordUpdateParam;

/**
 * Stand-in for the recite service's recordings (com.calvevan.recite); served by
 * ReciteRecordBaseService.
 */
public interface IReciteRecordBaseService {

    /**
     * The recording with that id, or null.
     */
    ReciteRecordDto get(long id);

    /**
     * Sets the recording's praise count.
     */
    int updatePraiseNumber(ReciteRecordUpdateParam param);
}
