package com.calvevan.recite.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the recite service's chapter (com.calvevan.recite): one row of stub_recite_chapter;
 * the top chapter of a book (parent id 0) holds the book's title.
 */
@Data
public class ReciteChapterDto implements Serializable {

    private long id;

    private String bookCode;

    private long parentId;

    private String title;
}
