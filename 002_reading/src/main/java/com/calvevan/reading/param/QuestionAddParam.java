package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
*@Description:题目上传实体
*/
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
@ToString
public class QuestionAddParam extends BaseParam {
    // 阅读本id
    private long bookId;
    // 题目编号
    private int orderNo;
    // 系统类型：1：课堂，2：天马云
    private int sysType;
    // 创建者id
    private long createrId;
    // 学段id
    private long appId;
    // 状态
    private int status;
    // 题目难度
    private int ability;
    // 题目难度等级 1容易,2中等,3困难
    private int diffLevel;
    // 题干存储地址，如果有图片存储地址则以，分开
    private String stemPath;
    // 解析存储地址，如果有图片存储地址则以，分开
    private String analysisPath;
    // 答案存储地址
    private String answerPath;
    // 题型：A是选择题，B填空题，C,D,简答,应用题
    private String baseType;

}
