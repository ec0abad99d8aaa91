/*
 * One answer option of a split question: its text, attached file, file URL and correctness marker,
 * all held as strings.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;

/**
 * The no-argument constructor must be declared because the explicit four-argument constructor
 * removes the default one.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
@ToString
public class SplitQuestionOptionParam extends BaseParam {

    private String OptionValue;
    private String OptionFile;
    private String OptionFileUrl;
    private String IsCorrect;

    /**
     * The listed names map bean properties, in order, onto this constructor's parameters.
     */
    @ConstructorProperties({"OptionValue", "OptionFile", "OptionFileUrl", "IsCorrect"})
    public SplitQuestionOptionParam(String OptionValue, String OptionFile, String OptionFileUrl, String IsCorrect) {
        this.OptionValue = OptionValue;
        this.OptionFile = OptionFile;
        this.OptionFileUrl = OptionFileUrl;
        this.IsCorrect = IsCorrect;
    }
}
