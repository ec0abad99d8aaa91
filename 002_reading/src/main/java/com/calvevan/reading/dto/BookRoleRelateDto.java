package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 书籍和角色的对应关系  一本书可以有多个角色对应
 */
@Data
public class BookRoleRelateDto implements Serializable {

    /**
     * 对应的书id
     */
    private long bookId;

    /**
     * 对应使用的角色id
     */
    private long roleId;

}
