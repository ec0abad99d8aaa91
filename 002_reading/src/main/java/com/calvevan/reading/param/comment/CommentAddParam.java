/*
 * Carries the input for adding a comment or a like on a source item, with Bean Validation
 * constraints a validator can check before use; Lombok builds the accessors, toString, equals and
 * hashCode from this class's own fields.
 */
package com.calvevan.reading.param.comment;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.NotEmpty;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CommentAddParam extends BaseParam {

    /**
     * 评论内容
     */
    @NotEmpty
    private String content;

    /**
     * 父节点id
     */
    private long parentId;

    /**
     * 源文件id
     */
    @DecimalMin("1")
    private long sourceId;

    /**
     * 源文件类型（1：样本，2：样本点，3：课件）
     */
    @DecimalMin("1")
    private int sourceType;

    /**
     * 创建者id
     */
    @DecimalMin("1")
    private long createrId;

    /**
     * 应用id
     */
    private long appId;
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
    @DecimalMin("1")
    private int type;

    /**
     * As a primitive long this stays 0 when omitted, which fails the at-least-1 constraint.
     */
    @DecimalMin("1")
    private long bookId;
}
