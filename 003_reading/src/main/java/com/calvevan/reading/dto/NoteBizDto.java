/*
 * Extends NoteDto with display data for a note: avatar and name, school and class details,
 * attachments, the users who liked it and whether the current user did, and the guided book's name
 * and cover. Every field is plain mutable state filled by callers; nothing here is computed.
 */
package com.calvevan.reading.dto;

import com.we.base.classes.dto.ClassDto;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode use only fields declared in this class, not those
 * inherited from NoteDto.
 */
@Data
public class NoteBizDto extends NoteDto {

    /**
     * Avatar has no initializer and stays null until set.
     */
    private String avatar;

    private String fullName;

    /**
     * 所属学校
     */
    private PlaceInfoDto placeInfoDto;

    /**
     *笔记附件
     */
    private List<EnclosureDto> enclosureDtos;

    /*
    当前登陆用户是否点赞
     */
    private boolean likeType;
    /**
     * 所属班级列表
     */
    private List<ClassDto> classDtos;

    /**
     * 所属学校（代理商后台使用）
     */
    private SchoolInfoDto schoolInfoDto;


    /**
     * 点赞的用户
     */
    private List<SimpleUserDetailDto> likeUsers;

    /*
    笔记所属机构名称
     */
    private String schoolName;
    /*
    笔记所属导读书籍名称
     */
    private String bookName;
    /*
    笔记所属导读书籍封面
     */
    private String coverUrl;

}
