/*
 * Holds criteria for looking up guide resources, with constructors for the common lookups by owner
 * id alone or by owner id plus file type.
 */
package com.calvevan.reading.param.guideResource;

import com.we.base.common.param.BaseParam;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class GuideResourceSearchParam extends BaseParam {

    private long id;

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
     * Leaves fileType and every other field at its default, so only fromId carries a value.
     */
    public GuideResourceSearchParam(long fromId) {
        this.fromId = fromId;
    }

    /**
     * For example, (2, 42) sets file type 2, video per the field comment, and owner 42, leaving
     * fromType at 0.
     */
    public GuideResourceSearchParam(int fileType, long fromId) {
        this.fileType = fileType;
        this.fromId = fromId;
    }
}
