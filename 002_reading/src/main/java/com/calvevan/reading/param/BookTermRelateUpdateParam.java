/*
 * Carries the id, book, term code and order position of a book-term link for an update; equality
 * ignores BaseParam fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookTermRelateUpdateParam extends BaseParam {
	
	private long id;
	private long bookId;
	private String termCode;
	private int orderNo;
}
