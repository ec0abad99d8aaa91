/*
 * Unlike the ebook search, the enclosure search returns a list of EnclosureDto; removal takes
 * EnclosureUpdateParam and returns an int.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EnclosureDto;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;

import java.util.List;

/**
 * enclosure
 */
public interface IEnclosureBizService {
    List<EnclosureDto> listByParam(EnclosureSearchParam param);

    int deleteByParam(EnclosureUpdateParam param);

    EnclosureDto addOne(EnclosureAddParam param);

}
