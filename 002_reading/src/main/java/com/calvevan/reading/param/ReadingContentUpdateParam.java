/*
 * Holds the values for updating a reading content entry: an id plus the first five fields of
 * ReadingContentAddParam, without createrId and appId. Lombok's @Data adds only equals, hashCode
 * and toString, since the accessors are written out.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class ReadingContentUpdateParam extends BaseParam{
	
	/**
	 * An unset id reads as 0 because the field is a primitive long.
	 */
	private long id;
	
	private long readingId;
	
	private long contentId;
	
	private int contentType;
	
	private int orderNo;
	
	private int selectFlag;
	
	public long getId(){
		return id;
	}
	
	public long getReadingId(){
		return readingId;
	}
	
	public long getContentId(){
		return contentId;
	}
	
	public int getContentType(){
		return contentType;
	}
	
	public int getOrderNo(){
		return orderNo;
	}
	
	public int getSelectFlag(){
		return selectFlag;
	}
	
	public void setId(long id){
		this.id=id;
	}
	
	public void setReadingId(long readingId){
		this.readingId=readingId;
	}
	
	public void setContentId(long contentId){
		this.contentId=contentId;
	}
	
	public void setContentType(int contentType){
		this.contentType=contentType;
	}
	
	public void setOrderNo(int orderNo){
		this.orderNo=orderNo;
	}
	
	public void setSelectFlag(int selectFlag){
		this.selectFlag=selectFlag;
	}
}
