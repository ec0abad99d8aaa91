/*
 * Both calls key on book id: one lists RecommendTypeDto rows, one deletes them and returns an int.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.RecommendTypeDto;

import java.util.List;

/**
 * 书目推荐类型操作
 *
 * */
public interface IBookRecommendTypeBizService {

    List<RecommendTypeDto> list(long bookId);

    int deleteByBookId(long bookId);
}
