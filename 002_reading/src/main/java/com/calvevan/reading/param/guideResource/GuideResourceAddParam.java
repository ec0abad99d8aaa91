/*
 * Carries the data for adding an image, video or audio guide resource tied to a sample, sample
 * point or courseware item, filled either through Lombok setters or through the explicit
 * constructor.
 */
package com.calvevan.reading.param.guideResource;

import com.we.base.common.param.BaseParam;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Restores the no-argument constructor, which declaring the six-argument one would otherwise
 * remove.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class GuideResourceAddParam extends BaseParam {

    /**
     * 导读资源类型:1,图片;2,视频;3,音频;
     */
    private int fileType;

    /**
     * 资源所属类型:1,样本;2,样本点;3,课件
     */
    private int fromType;

    /**
     * 样本或样本点的id
     */
    private long fromId;

    /**
     * 图片视频音频名称
     */
    private String name;

    /**
     * 图片视频音频路径
     */
    private String path;

    /**
     * 排列序号-从小到大
     */
    private int orderNo;

    /**
     * 封面地址
     */
    private String coverPath;
    /**
     * 播放次数
     */
    private int playNum;
    /**
     * 创建者id
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;


    /**
     * Sets only the type, owner and file fields; orderNo, playNum, createrId and appId stay 0
     * until set.
     */
    public GuideResourceAddParam(int fileType, int fromType, long fromId, String name, String path, String coverPath) {
        this.fileType = fileType;
        this.fromType = fromType;
        this.fromId = fromId;
        this.name = name;
        this.path = path;
        this.coverPath = coverPath;
    }
}
