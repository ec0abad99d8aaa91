/*
 * Holds the criteria for querying comments and likes; unlike the add parameter, only the source
 * type carries a constraint, so other numeric fields default to 0 when unset.
 */
package com.calvevan.reading.param.comment;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CommentSearchParam extends BaseParam {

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
    @DecimalMin("1")
    private int sourceType;

    /**
     * 角色id
     */
    private long roleId;

    /**
     * 1：点赞，2：评论
     */
    private int type;

    /**
     * Unconstrained, so it stays 0 when not supplied.
     */
    private long bookId;
}
