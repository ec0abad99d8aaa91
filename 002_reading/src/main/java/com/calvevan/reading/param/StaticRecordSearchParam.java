/*
 * Search filter by operation date, task type and status; it implements Serializable itself rather
 * than extending BaseParam.
 */
package com.calvevan.reading.param;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@NoArgsConstructor
public class StaticRecordSearchParam implements Serializable {

    private Date operDate;

    private String taskType;

    private int status;

    /**
     * Status stays at 0, the int default.
     */
    public StaticRecordSearchParam(Date operDate, String taskType) {
        this.operDate = operDate;
        this.taskType = taskType;
    }
}
