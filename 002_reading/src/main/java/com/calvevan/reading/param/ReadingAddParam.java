/*
 * Holds the inputs for adding a reading as a bean with written-out accessors; Lombok's @Data
 * supplies only equals, hashCode and toString, built from these fields alone.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class ReadingAddParam extends BaseParam{

	private String name;

	private String intro;

	/**
	 * createrId and appId are primitive longs, so an unset value reads as 0 rather than null.
	 */
	private long createrId;

	private long appId;

	/**
	 * clockFlag, like the two flags below, is a plain int passed through unchanged, and reads as 0
	 * when never set.
	 */
	private int clockFlag;

	/**  testFlag(习题功能是否发布)  */
	private int testFlag;
	
	/**  reviewFlag 日复习是否发布 */
	private int reviewFlag;

	public String getName(){
		return name;
	}
	
	public String getIntro(){
		return intro;
	}
	
	public long getCreaterId(){
		return createrId;
	}
	
	public long getAppId(){
		return appId;
	}
	
	public int getClockFlag(){
		return clockFlag;
	}
	
	public int getTestFlag(){
		return testFlag;
	}
	
	public int getReviewFlag(){
		return reviewFlag;
	}
	
	public void setName(String name){
		this.name=name;
	}
	
	public void setIntro(String intro){
		this.intro=intro;
	}
	
	public void setCreaterId(long createrId){
		this.createrId=createrId;
	}
	
	public void setAppId(long appId){
		this.appId=appId;
	}
	
	public void setClockFlag(int clockFlag){
		this.clockFlag=clockFlag;
	}
	
	public void setTestFlag(int testFlag){
		this.testFlag=testFlag;
	}
	
	public void setReviewFlag(int reviewFlag){
		this.reviewFlag=reviewFlag;
	}
}
