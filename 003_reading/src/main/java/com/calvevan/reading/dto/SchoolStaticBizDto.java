package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description :学校统计表
 */
@Data
public class SchoolStaticBizDto implements Serializable {
    /**
     * 访问量
     */
    private int visitNumber;
    /**
     * 学习记录数
     */
    private int studuRecordNum;
    /**
     * 评测记录数
     */
    private int testRecordNum;
    /**
     * 笔记数
     */
    private int noteNum;
    /**
     * 教师数
     */
    private int teacherNum;
    /**
     * 学生数
     */
    private int studentNum;
    /**
     * 频率
     */
    private int frequencyNum;
    /**
     * 阅读活跃
     */
    private int activeNum;
    /**
     * 学校经典联系档次排行
     */
    private List<Integer> schoolRank;
}
