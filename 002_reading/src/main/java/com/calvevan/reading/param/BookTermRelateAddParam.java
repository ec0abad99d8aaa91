/*
 * Links a book to a term code for insertion, along with an order position and creator and app ids.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookTermRelateAddParam extends BaseParam {

	/**
	 * Sets only the book and term, so orderNo, createrId and appId stay 0 until set.
	 */
	public BookTermRelateAddParam(long bookId, String termCode) {

		this.bookId = bookId;
		this.termCode = termCode;
	}

	/**
	 * Declaring the two-argument constructor removes the implicit one, so this keeps a no-argument
	 * constructor available.
	 */
	public BookTermRelateAddParam() {
	}

	private long bookId;
	private String termCode;
	private int orderNo;
	private long createrId;
	private long appId;
}
