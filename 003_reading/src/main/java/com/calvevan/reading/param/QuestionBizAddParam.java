package com.calvevan.reading.param;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 数字题库改编类（包含选项改编对象）
 **/
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class QuestionBizAddParam extends QuestionAddParam {
    //选项对象改编后集合
    private List<QuestionOptionAddParam> optionAddList;
}
