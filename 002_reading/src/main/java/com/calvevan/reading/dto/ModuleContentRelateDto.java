/*
 * Serializable record linking one module id to one content id with an order number. Lombok @Data
 * supplies the accessors, equals and hashCode.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class ModuleContentRelateDto implements Serializable {
	
	/**
	 * The ids are primitive longs, so an unset link reads as 0 rather than null.
	 */
	private long id;
	
	/** 应用代码 */
	private long appId;
	
	/** 创建人ID */
	private long createrId;
	
	/** 创建日期 */
	private Date createTime;
	
	/** 更新日期 */
	private Date updateTime;
	
	/** 删除标记 */
	private boolean deleteMark;
	
	/** 模块ID */
	private long moduleId;
	
	/** 内容ID */
	private long contentId;
	
	/** 排序 */
	private int orderNo;
}
