/*
 * Returns the full list of difficulty types straight from the base service, with no filtering or
 * caching added here.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.DiffTypeDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookDiffBizService implements IBookDiffBizService {
    @Autowired
    private IDiffTypeBaseService diffTypeBaseService;

    @Override
    public List<DiffTypeDto> list() {
        return diffTypeBaseService.list();
    }
}
