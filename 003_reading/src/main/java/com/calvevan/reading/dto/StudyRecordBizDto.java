package com.calvevan.reading.dto;

import lombok.Data;

/**
 * @description :研究记录的统计
 */
@Data
public class StudyRecordBizDto {
}
