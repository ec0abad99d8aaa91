package com.calvevan.reading.param;

import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.we.base.common.param.BaseParam;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 书籍添加实体
 */
@Data
public class BookBizAddParam extends BaseParam {

    /*****************************书籍表属性*****************************/

    /**
     * 名称
     */
    private String name;

    /**
     * 简介
     */
    private String intro;

    /**
     * 封面地址
     */
    private String coverPath;

    /**
     * 封面网络地址
     */
    private String coverUrl;


    /**
     * 书籍来源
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
     * 页码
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

    //难度等级类型
    private long diffTypeId;

    //书籍质量标识（0普通1精品）,默认为0
    private int qualityFlag;

    //创建者
    private long createrId;

    //创建时间
    private Date createTime;

    //状态（1有效0无效）
    private int status;

    /**
     * 译者
     */
    private String translator;

    /**
     * 章节数量
     */
    private int chapterNumber;


    /*****************************关联属性*****************************/

    //学生端书籍类目
    private List<Long> stuBookCategorys;

    //教师端书籍类目
    private List<Long> teacherBookCategorys;

    //推荐类型
    private List<Long> recommendTypes;

    /**
     * 推荐学期(推荐认准)
     */
    private String readingTerm;

    /**
     * 推荐学期(普通匹配)
     */
    private List<String> readingTerms;

    /**
     * 　图片封面
     */
    private String cover;

    /**
     * 　序言
     */
    private String preface;

    /**
     * 　推荐语
     */
    private String recommend;

    /**
     * 　试题数量
     */
    private int questionNumber;

    /**
     * 电子书标识
     */
    private int ebookFlag;

    //阅读等级标签
    private List<Long> type;

    /**
     * 音频附件
     */
    private GuideResourceUpdateParam audioEnclosure;

    /**
     * 视频附件
     */
    private GuideResourceUpdateParam videoEnclosure;

    /**
     * 电子书参数对象
     */
    private EbookAddParam ebookParam;
}
