package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 书单（后台列表和书单书籍列表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookFolderBizDto extends BookFolderDto {

    // 封面地址
    private String coverUrl;

    // 操作人姓名
    private String operator;

    // 书单中的书籍
    private List<BookBizDto> bookBizDtos;
}
