package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @ClassName CommentBizDto
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CommentBizDto extends CommentDto {

    // 评论人昵称
    private String fullName;
    // 评论人头像
    private String avatar;
    // 评论子集
    private List<CommentBizDto> childCommentDtos;

}
