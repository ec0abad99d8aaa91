package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 运营后台年级段 统计列表页
 */
@Data
public class OperGradeStaticBizDto implements Serializable {
    private String grades; //年级段

    int releaseNumber = 0; //发布导读数
    int releaseBookNumber = 0; //导读书籍数
    int studentVisitNumber = 0; //学生端访问人数
    int teacherVisitNumber = 0; //老师端访问人数
}
