package com.calvevan.reading.param.comment;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 评论修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CommentUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 评论内容
     */
    private String content;

    /**
     * 父节点id
     */
    private long parentId;

    /**
     * 源文件id
     */
    private long sourceId;

    /**
     * 源文件类型（1：样本，2：样本点，3：课件）
     */
    private int sourceType;

    /**
     * 角色id
     */
    private long roleId;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 1：点赞，2：评论
     */
    private int type;

    /**
     * 书籍id
     */
    private long bookId;

}
