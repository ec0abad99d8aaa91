/*
 * Holds book-review lookup criteria; Lombok supplies accessors, and equality skips the inherited
 * BaseParam state.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookReviewFindParam extends BaseParam {

	/**
	 * Primitive ids default to 0 when never set.
	 */
	private long taskId;
	private long bookId;
	private long classId;
	private long createrId;
	private long id;
	private List<Long> userIds;
}
