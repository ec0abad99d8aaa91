/*
 * Batch reading-content creation request adding sender, deadline, target class and book ids, and
 * clock, test and review flags.
 */
package com.calvevan.reading.param;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

import javax.validation.constraints.DecimalMin;

/**
 * @Description 阅读点批量添加
 **/
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ReadingContentBizAddParam extends ReadingContentAddParam {
	/**
	 * The primitive defaults to 0, which fails this minimum and reports a missing sender.
	 */
	@DecimalMin(value = "1", message = "发送人不能为空")
	private long teacherId;
	private Date endTime;
	private long[] classIds;
	private long[] bookIds;
	private int clockFlag;
	private int testFlag;
	private int reviewFlag;
}
