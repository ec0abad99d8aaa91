/*
 * Describes one split question: number, sub-question count, base and question type, ability code,
 * and question, answer and analysis files as local path, remote address and parsed content. It
 * also holds choice options and sub-questions of the same type, which form a tree of any depth.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * The parsed-content fields start as empty strings; the other references start null.
 */
@Data
public class SplitQuestionParam extends BaseParam {
    // 试题在试卷或材料中的序号
    private int Number;
    // 小题个数
    private int SubQuesCount;
    // 基础题型
    private String baseType;
    // 能力编码
    @DecimalMin("1")
    private int ability;
    // 试题的本地文件
    private String QueFile;
    // 试题的文件远程地址
    private String QueFileUrl;
    // 试题文件的解析内容
    private String QueFileContent = "";
    // 试题答案或解析的本地文件
    private String AnsFile;
    // 试题答案或解析的远程地址
    private String AnsFileUrl;
    // 试题答案或解析的内容
    private String AnsFileContent = "";
    // 试题解析的本地文件
    private String AnalyseFile;
    // 试题解析的远程地址
    private String AnalyseFileUrl;
    // 试题解析的内容
    private String AnalyseFileContent = "";
    // 试题类型（选择题、填空题、解答题等）
    private String QuestionType;
    // 客观题（选择题和填空题）的答案
    private String ObjectiveAnswer;
    // 选择题选项列表
    private List<SplitQuestionOptionParam> QueOptions;
    // 小题列表
    private List<SplitQuestionParam> SubQues;
}
