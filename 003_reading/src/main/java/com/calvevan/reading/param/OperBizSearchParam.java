/*
 * Search filters for operation statistics by school, district, grade, statistic type and batch
 * date, with a sort key; the sort direction defaults to the descending key of OrderTypeEnum.
 */
package com.calvevan.reading.param;

import com.calvevan.reading.enums.OrderTypeEnum;
import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class OperBizSearchParam extends BaseParam {
    //学校

    private long schoolId;//学校
    //区域
    private String districtCode;
//年级
    private long grades;
    //班级:1阅读量2进度3班级人均4完成率5班级人均
    private int staticType;
    //日期
    private String batchDate;
    //排序1按区域卡或点赞排2班级量3反馈
    private int orderBy;/**
     * 	类型:0升、1降
     */
    private int orderType= OrderTypeEnum.DESC.intKey();

}
