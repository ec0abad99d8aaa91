/*
 * Repeats all seven fields of ReadingContentAddParam and adds classId, startTime and endTime, as a
 * bean of search inputs. Every accessor is hand-written, so Lombok's @Data only generates equals,
 * hashCode and toString from the fields declared here.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class ReadingContentSearchParam extends BaseParam{
	
	/**
	 * All numeric fields are primitives, so a field the caller never set reads as 0 and cannot be
	 * told apart from an explicit 0.
	 */
	private long readingId;
	
	private long contentId;
	
	private int contentType;
	
	private int orderNo;
	
	private int selectFlag;
	
	private long createrId;
	
	private long appId;
	
	private long classId;
	
	/**
	 * startTime and endTime are kept as raw strings, with no parsing or format check in this
	 * class, and stay null when unset.
	 */
	private String startTime;
	
	private String endTime;
	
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
	
	public long getClassId() {
		return classId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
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
	
	public void setClassId(long classId) {
		this.classId = classId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
