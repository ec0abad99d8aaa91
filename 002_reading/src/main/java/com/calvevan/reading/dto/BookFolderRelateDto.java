/*
 * Links one book to one folder as a serializable bean whose accessors, equals, hashCode and
 * toString Lombok's @Data generates.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 书籍和文件夹多对多
 **/
@Data
public class BookFolderRelateDto implements Serializable {
    private long id ;
    private long appId ;
    private long createrId ;
    private Date createTime;
    private Date updateTime;
    private boolean deleteMark ;
    /**
     * Unset ids and the order number read as 0.
     */
    private long folderId;
    private long bookId;
    private int orderNo;
}
