/*
 * Offers one call that takes no filter and returns DiffTypeDto records.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.DiffTypeDto;

import java.util.List;

public interface IBookDiffBizService {

    List<DiffTypeDto> list();
}
