/*
 * Lists ReadingTermDto records, all of them or one book's, and deletes a book's terms.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingTermDto;

import java.util.List;

public interface IBookTermBizService {

    List<ReadingTermDto> list();

    List<ReadingTermDto> list(long bookId);

    int deleteByBookId(long bookId);

}
