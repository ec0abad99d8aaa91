/*
 * Declares MyBatis queries over reading content entries, which return DTO lists, id lists or
 * per-book count maps. Each search parameter is bound under the name "param" for the mapper SQL.
 * For the count-map query, generics are erased, so the declared Long values are not checked at
 * runtime.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.entity.ReadingContentEntity;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ReadingContentBaseDao extends BaseMapper<ReadingContentEntity> {

    List<ReadingContentDto> listByParam(@Param("param") ReadingContentSearchParam param);

    /**
     * MyBatis keys statements by method name, so this paged overload and the one above share one
     * mapped statement.
     */
    List<ReadingContentDto> listByParam(@Param("param") ReadingContentSearchParam param, Page page);

    /**
     * A lone unannotated argument is bound directly by MyBatis. The int result is the affected row
     * count.
     */
    int updateContentBy(long releaseId);

    List<Long> getBookList(@Param("param") ReadingContentSearchParam param);

    List<Long> getReleaseBookList(@Param("param") ReadingContentSearchParam param);

    /**
     * Both arguments are named so that the SQL can address the list and the book id by name rather
     * than by position.
     */
    List<Long> getCreaterIds(@Param("readingIds") List<Long> readingIds,@Param("bookId") long bookId);

    /**
     * 获取读书心得最多的图书
     */
    List<Map<String, Long>> listOrderByContentNum();
}
