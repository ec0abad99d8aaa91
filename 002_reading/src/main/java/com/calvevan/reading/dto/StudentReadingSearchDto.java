package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok's generated equals and hashCode skip the fields inherited from BookDto.
 */
@Data
public class StudentReadingSearchDto extends BookDto implements Serializable {

    /**
     * Unset primitive ids read as 0, not null.
     */
    private long readId;//阅读ID

    private String name;//阅读任务名称

    private long releaseId;//来源ID

    private long senderId;//发送ID

    private long objectId;//响应方ID

    private long receiverId;//接受ID

    private long userId;//用户ID

    private int status;//状态

    private Date createTime;//创建时间

    private Date endTime;//截至时间

    private String className;//班级名称

    private int classCount;//班级中学生人数

    private int remainingTime;//阅读剩余时间

    private long bookId;//书籍ID

    private String bookName;//书籍名称

    private String coverPath;

    private BookDto bookDto;

}
