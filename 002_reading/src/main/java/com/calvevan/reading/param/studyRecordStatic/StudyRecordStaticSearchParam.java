/*
 * Holds the filter keys for looking up study-record statistics by class, school, district, grade
 * and batch date.
 */
package com.calvevan.reading.param.studyRecordStatic;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class StudyRecordStaticSearchParam extends BaseParam {
    private long classId;
    private long schoolId;
    private String districtCode;
    private long grades;
    private String batchDate;

    /**
     * Sets every key except classId, which stays 0.
     */
    public StudyRecordStaticSearchParam(long schoolId, String districtCode, long grades, String batchDate) {
        this.schoolId = schoolId;
        this.districtCode = districtCode;
        this.grades = grades;
        this.batchDate = batchDate;
    }
}
