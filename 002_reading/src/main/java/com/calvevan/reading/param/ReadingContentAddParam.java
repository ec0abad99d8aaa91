/*
 * Holds the values for adding a reading content entry, with written-out accessors. Lombok's @Data
 * contributes only equals, hashCode and toString, and these ignore BaseParam's fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class ReadingContentAddParam extends BaseParam{
	
	private long readingId;
	
	private long contentId;
	
	private int contentType;
	
	/**
	 * orderNo is stored as given: no range or uniqueness is enforced here, and an unset value is
	 * 0.
	 */
	private int orderNo;
	
	private int selectFlag;
	
	/**
	 * Unlike ReadingContentUpdateParam, this class also carries createrId and appId.
	 */
	private long createrId;
	
	private long appId;
	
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
	
	public long getCreaterId(){
		return createrId;
	}
	
	public long getAppId(){
		return appId;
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
	
	public void setCreaterId(long createrId){
		this.createrId=createrId;
	}
	
	public void setAppId(long appId){
		this.appId=appId;
	}
}
