/*
 * Describes one attachment as a serializable Lombok @Data bean, linked to its source through
 * fromType and fromId; the creation-time field is spelled createrTime, so its accessors are
 * getCreaterTime and setCreaterTime.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 附件信息表
 * </p>
 *
 *
 */
@Data
public class EnclosureDto implements Serializable {
	
	    /**
	     * A primitive long, so an unset id reads as 0, never null, as do the other primitive
	     * fields.
	     */
	    private long id;
	    /**
	     * 附件类型
	     */
	    private int fileType;
	    /**
	     * 来源类型
	     */
	    private int fromType;
	    /**
	     * 来源id
	     */
	    private long fromId;
	    /**
	     * 附件名称
	     */
	    private String name;
	    /**
	     * 附件路径
	     */
	    private String path;
	    /**
	     * 排序号
	     */
	    private int orderNo;
	    /**
	     * 创建时间
	     */
	    private java.util.Date createrTime;
	    /**
	     * 更新时间
	     */
	    private java.util.Date updateTime;
	    /**
	     * 应用id
	     */
	    private long appId;
	    /**
	     * 删除标识
	     */
	    private boolean deleteMark;
	    /**
	     * 创建人id
	     */
	    private long createrId;
	    /**
	     * 附件路径地址
	     */
	    private String pathUrl;

	
}
