package com.we.base.specialwords.service;

import java.util.List;
import java.util.Set;

import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.core.db.page.Page;

/**
 * Stand-in for the sensitive-word service (com.we.base.specialwords); served by
 * SensitivityBaseService.
 */
public interface ISensitivityBaseService {

    SensitivityDto addOne(SensitivityAddParam param);

    int updateOne(SensitivityUpdateParam param);

    int delete(long id);

    int delete(List<Long> ids);

    /**
     * One page of the words that contain param.word (all words when it is empty).
     */
    Page<SensitivityDto> listByParam(SensitivitySearchParam param, Page page);

    /**
     * Whether the text contains a sensitive word.
     */
    boolean isContaintSensitiveWord(String content);

    /**
     * The sensitive words the text contains.
     */
    Set<String> getSensitiveWord(String content);
}
