package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 评论传输数据
 */
@Data
public class CommentDto implements Serializable {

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

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

}
