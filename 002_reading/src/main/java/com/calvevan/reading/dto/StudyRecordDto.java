/*
 * Holds one reading-study record together with figures computed for display, such as page counts,
 * check-in counts, ranking, likes and comments, as a plain Lombok @Data bean. Lombok generates
 * getters, setters, equals, hashCode and toString from every field, so adding a field changes both
 * equality and the printed form. Because the class is Serializable, every field type it holds must
 * be serializable too, including the BookDto elements of bookDtos.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The numeric ids and counters are primitives, so unset ones read as 0 and unset booleans as
 * false. A zero id therefore cannot be told apart from an id that was never set.
 */
@Data
public class StudyRecordDto implements Serializable {

    /**
     * 编号
     */
    private long id;

    /**
     * 阅读任务发布id
     */
    private long releaseId;

    /**
     * 阅读任务id
     */
    private long taskId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * This is the book title shown beside bookId. It is a separate field, so changing bookId does
     * not update it.
     */
    private String bookName;

    /**
     * 起始页
     */
    private int startPage;

    /**
     * This field pairs with startPage to give the page range of this record. The class stores the
     * value as given.
     */
    private int endPage;

    /**
     * 阅读记录创建者ID
     */
    private long createrId;

    /**
     * This holds the full creation timestamp. createDay below keeps a day-level string form that
     * is set on its own and is not derived from this field here.
     */
    private Date createTime;

    /**
     * 阅读记录更新时间
     */
    private Date updateTime;

    /**
     * 应用ID
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

    /**
     * This is an independent long, separate from id, releaseId and taskId. It defaults to 0 like
     * them.
     */
    private long readingId;

    /**
     * 书籍图片地址
     */
    private String path;

    /**
     * 打卡数
     */
    private int clockNum;
    /**
     * 已读页数
     */
    private  int readNum;

    /**
     * 字数
     */
    private int wordNum;

    /**
     * 用户选择学习的书籍dto
     */
    private List<BookDto> bookDtos;

    /**
     * 用户学习本书的时间
     */
    private String createHH;

    /**
     * 创建时间，具体到天
     */
    private String createDay;

    /**
     * 平均每天读读的页数
     */
    private int avgPageNum;

    /**
     * 所读的书籍的所做的批注数
     */
    private int bookNoteNum;

    /**
     * 发布时间
     */
    private Date releaseTime;

    /**
     *  阅读结束时间
     */
    private Date releaseEndTime;
    /**
     * 排名
     */
    private int num;
    /**
     * 收获
     */
    private String harvest;
    /**
     * 点赞数量
     */
    private int likeCount;
    /**
     * 评论数量
     */
    private int commentCount;
    /**
     * 一月打卡次数
     */
    private int thisDay;
    /**
     * 累计阅读
     */
    private int allDay;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 创建人名字
     */
    private String fullName;
    /**
     * 点赞标识  true  false
     */
    private boolean likeType;
    /**
     * 活动id
     */
    private long activityId;

}
