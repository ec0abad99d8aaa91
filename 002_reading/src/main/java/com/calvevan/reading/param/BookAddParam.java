package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

/**
 * book addParam
 *
 */
@Data
public class BookAddParam extends BaseParam{

    /**
     * 书籍名称
     */
    private String name;

    /**
     * 类型ID（1绘本；2课外书籍；3动画；）
     */
    private int type;

    /**
     * 简介
     */
    private String intro;

    /**
     * 封面路径
     */
    private String coverPath;

    /**
     * 来源
     */
    private String source;

    /**
     * 作者
     */
    private String author;

    /**
     * 字数
     */
    private int wordNumber;

    /**
     * 卷数
     */
    private int volumeNumber;

    /**
     * 页数
     */
    private int pageNumber;

    /**
     * 出版社
     */
    private String publishHouse;

    /**
     * 出版时间
     */
    private Date publishTime;

    /**
     * 难度等级id（1初级；2中级；3高级）
     */
    private long diffTypeId;

    /**
     * 优质标识
     */
    private int qualityFlag;

    /**
     * 创建者id（标识向表里插入当前数据的用户id）
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 状态(0草稿;1上线;2下线)
     */
    private int status;

    /**
     * 译者
     */
    private String translator;

    /**
     * 章节数
     */
    private int chapterNumber;

    /**
     * 题目数
     */
    private int questionNumber;

    /**
     * 电子书标识
     */
    private int ebookFlag;

    /**
     * 题目数
     */
    private int problemNumber;
}
