package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 评论：对某个源对象(sourceId/sourceType)的评论或点赞，parentId 指向被回复的评论。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_comment")
public class CommentEntity extends BaseEntity {

    /**
     * 评论内容
     */
    @Column
    private String content;

    /**
     * 父节点id
     */
    @Column
    private long parentId;

    /**
     * 源文件id
     */
    @Column
    private long sourceId;

    /**
     * 源文件类型（1：样本，2：样本点，3：课件）
     */
    @Column
    private int sourceType;

    /**
     * 角色id
     */
    @Column
    private long roleId;

    /**
     * 角色名称
     */
    @Column
    private String roleName;

    /**
     * 1：点赞，2：评论
     */
    @Column
    private int type;

    /**
     * 书籍id
     */
    @Column
    private long bookId;

}
