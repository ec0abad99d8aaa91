/*
 * Add request for a test-record statistic: inherited DTO fields plus a staticType value.
 */
package com.calvevan.reading.param.teacherRecordStatic;

import com.calvevan.reading.dto.TestRecordStaticDto;
import lombok.Data;

/**
 * 检测记录配置统计状态
 *
 */
@Data
public class TestRecordStaticAddParam extends TestRecordStaticDto {

    private int staticType;

}
