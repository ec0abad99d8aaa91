/*
 * Declares the data-service contract for test-record statistics. A single add returns the stored
 * record as a DTO. Updates report an int rather than a DTO. Every lookup, whether for one row,
 * many rows or a number, is driven by the same search parameter type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestRecordStaticDto;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticAddParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticUpdateParam;

import java.util.List;

/**
* 基础试卷做题类数据服务接口类 BaseService
*/
public interface ITestRecordStaticBaseService{
    /**
     * 添加数据
     * @param param
     **/
    TestRecordStaticDto add(TestRecordStaticAddParam param);

    /**
     * 修改数据
     * @param param
     * @retrun int
     **/
    int update(TestRecordStaticUpdateParam param);

    /**
     * Takes a list of add parameters plus a separate int and returns nothing, unlike the single
     * add above.
     */
    void addBatch(List<TestRecordStaticAddParam> recordStatics,int size);
    /**
     * 获取单条数据
     * @param param
     * @return TestRecordStaticDto
     **/
    TestRecordStaticDto getOneByParam(TestRecordStaticSearchParam param);

    /**
     * Uses the same update parameter type as update and likewise returns an int instead of a DTO.
     */
    int updateByUserId(TestRecordStaticUpdateParam updateRecordStatic);

    /**
     * Multi-row counterpart of getOneByParam, sharing its search parameter type.
     */
    List<TestRecordStaticDto> listByParam(TestRecordStaticSearchParam param);

    /**
     * Returns one int for the search parameters instead of rows.
     */
    int getTypeNumberBy(TestRecordStaticSearchParam param);

}
