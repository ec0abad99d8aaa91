package com.calvevan.recite.service;

import com.calvevan.recite.dto.ReciteChapterDto;
import com.calvevan.recite.param.reciteChapter.ReciteChapterSearchParam;

/**
 * Stand-in for the recite service's chapters (com.calvevan.recite); served by
 * ReciteChapterBaseService.
 */
public interface IReciteChapterBaseService {

    /**
     * The chapter with that id, or null.
     */
    ReciteChapterDto get(long id);

    /**
     * The top chapter (parent id 0) of the book param.bookCode, or null.
     */
    ReciteChapterDto getTopChapter(ReciteChapterSearchParam param);
}
