/*
 * Carries the data for updating a book, from scalar details to nested parameters for audio and
 * video guide resources and an e-book. Lombok generates the accessors, toString, equals and
 * hashCode. Primitive fields such as id, wordNumber, status and ebookFlag default to 0 when a
 * caller leaves them unset, so an omitted value and an explicit zero look the same.
 */
package com.calvevan.reading.param;

import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * instances that differ only in BaseParam fields count as equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookBizUpdateParam extends BaseParam {

    /**
     * id
     */
    private long id;
    /**
     * 书名
     */
    private String name;
    /**
     * 简介
     */
    private String intro;
    /**
     * 封面路径
     */
    private String coverPath;
    /**
     * 封面地址
     */
    private String coverUrl;
    /**
     * 来源
     */
    private String source;
    /**
     * 作者名称
     */
    private String author;
    /**
     * 字数
     */
    private int wordNumber;
    /**
     * 册数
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
     * 出版日期
     */
    private Date publishTime;
    /**
     * 科目类型id
     */
    private long diffTypeId;
    /**
     * 精品书籍标识
     */
    private int qualityFlag;
    /**
     * 创建人用户id
     */
    private long createrId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 书籍状态
     */
    private int status;
    /**
     * 翻译人
     */
    private String translator;
    /**
     * 章节数
     */
    private int chapterNumber;
    /**
     * 教材版本
     */
    private List<Long> recommendTypes ;
    /**
     * 试读期
     */
    private String readingTerm;
    /**
     * 图书学期
     */
    private List<String> readingTerms;
    /**
     * 图书封面
     */
    private String cover;
    /**
     * 书评
     */
    private  String  preface ;

    /**
     * 推荐语
     */
    private String  recommend ;
    /**
     * 题目数
     */
    private int questionNumber ;
    /**
     * 是否开通电子书 0-否，1-是
     */
    private int ebookFlag ;
    /**
     * 书籍类型
     */
    private List<Long> type ;
   /**
   *  学生用书类型
   **/
    private List<Long> stuBookCategorys ;
    /**
     *  教师用书类型
     **/
    private List<Long> teacherBookCategorys ;

    /**
     * Audio attachment as a guide-resource update; nothing here initialises it, so it stays null
     * unless set.
     */
    private GuideResourceUpdateParam audioEnclosure ;
    /**
     * Video attachment, using the same type as audioEnclosure.
     */
    private GuideResourceUpdateParam videoEnclosure ;
    /**
     * E-book details, sent alongside ebookFlag, where 0 means no e-book and 1 means enabled.
     */
    private EbookUpdateParam ebookParam ;
}
