/*
 * Holds query values for notes, with Lombok accessors, a no-argument constructor and two
 * constructors keyed on bookId.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 笔记查询
 */
@NoArgsConstructor
@ToString
@Data
public class NoteSearchParam extends BaseParam{

    private long id;

    private String name;

    private String content;

    private long bookId;

    private int pageNo;

    private int likeCount;

    private long userId;

    /**
     * This list sits beside the single userId field, and the two-argument constructor stores the
     * passed list reference as is.
     */
    private List<Long> userIds;

    private String batchDate;

    private long chapterId;

    private String chapterName;

    private long sectionId;

    private String sectionName;


    public NoteSearchParam(long bookId) {
        this.bookId = bookId;
    }

    public NoteSearchParam(long bookId,List<Long> userIds){
        this.bookId = bookId;
        this.userIds = userIds;
    }
}
