/*
 * Carries a book's editable attributes for an update, from descriptive text to counts and flags;
 * Lombok generates accessors, and equality ignores the inherited BaseParam state.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookUpdateParam extends BaseParam {
	
	/**
	 * Primitive fields cannot be null, so an omitted number reads as 0 rather than absent.
	 */
	private long id;
	private String name;
	private int type;
	private String intro;
	private String authorIntro;
	private String coverPath;
	private String source;
	private String author;
	private int wordNumber;
	private int volumeNumber;
	private int pageNumber;
	private String publishHouse;
	private Date publishTime;
	private long diffTypeId;
	private int qualityFlag;
	private int status;
	private String translator;
	private int chapterNumber;
	private int questionNumber;
	private int ebookFlag;
	private int problemNumber;
}
