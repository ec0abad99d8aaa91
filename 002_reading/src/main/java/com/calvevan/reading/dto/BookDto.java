/*
 * Holds one book's data as a serializable bean. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from every field, so equality compares all of them, the Date fields
 * included.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 书籍
 **/
@Data
public class BookDto implements Serializable{

    /**
     * The numeric fields are primitives, so an unset id or count reads as 0 and cannot be told
     * apart from a real zero.
     */
    private long id ;
    private String name;
    private int type;
    private String intro;
    private String authorIntro;
    private String coverPath ;
    private String coverUrl;
    private String source ;
    private String author ;
    private int wordNumber ;
    private int volumeNumber;
    private int pageNumber ;
    private String publishHouse;
    /**
     * Date fields stay null until set, unlike the primitive fields around them.
     */
    private Date publishTime ;
    private long diffTypeId ;
    private int qualityFlag;
    private long createrId ;
    private Date createTime ;
    private Date updateTime;
    private long appId ;
    /**
     * Because this is a primitive boolean, Lombok names its getter isDeleteMark rather than
     * getDeleteMark.
     */
    private boolean deleteMark;
    private int status ;
    private String translator;
    private int chapterNumber;
    private String cover;
    private int maxGainScore ;
    private int minUseTime;
    private int clockNum ;
    private int noteNumber ;
    private int testNumber ;
    private int readingNum ;
    private int avgGainScore ;
    private int myGainScore ;
    private int myNoteNumber ;
    private long releaseId ;
    private long readId ;
    private int clockFlag;
    private int testFlag ;
    private String termCode ;
    private String categoryName;
    private int questionNumber;
    private int ebookFlag;
    private int problemNumber ;

}
