/*
 * Declares five study-record statistics queries, each taking a StudyRecordSearchParam and
 * returning StudyRecordStatisticsBizDto rows: reading progress, reading habits overall, per class
 * and per class student, and clock-out.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StudyRecordStatisticsBizDto;
import com.calvevan.reading.param.StudyRecordSearchParam;

import java.util.List;

public interface IStudyRecordStatisticsBizService {

     List<StudyRecordStatisticsBizDto>  readingProgress(StudyRecordSearchParam param);

    List<StudyRecordStatisticsBizDto>  readingHabit(StudyRecordSearchParam param);

    List<StudyRecordStatisticsBizDto> classReadingHabit(StudyRecordSearchParam param);

    List<StudyRecordStatisticsBizDto> classStudentReadingHabit(StudyRecordSearchParam param);

    List<StudyRecordStatisticsBizDto>  sutdentClockOut(StudyRecordSearchParam param);
    }
