/*
 * Carries one book's question package: archive, original document and PDF references, plus the
 * split question list.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

@Data
public class SplitQuestionPackageParam extends BaseParam {
    /**
     * An unset primitive bookId stays 0, so validation rejects it.
     */
    @DecimalMin("1")
    private long bookId;
    // 试题包压缩包本地文件
    private String PackageFile;
    // 试题包压缩包远程地址
    private String PackageFileUrl;
    // 试题原始文档
    private String OriginDocFile;
    // 试题原始文档PDF格式
    private String OriginPdfFile;
    // 试题列表
    private List<SplitQuestionParam> Questions;
}
