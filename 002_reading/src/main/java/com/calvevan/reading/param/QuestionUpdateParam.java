/*
 * Carries the values for a question update as a plain bean. Each private field has a hand-written
 * getter and setter, so Lombok's @Data generates only equals, hashCode and toString, because it
 * skips accessors that already exist. Those generated methods compare and print only the fields
 * declared here, not anything inherited from BaseParam.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class QuestionUpdateParam extends BaseParam{
	
	/**
	 * As a primitive long, an unset id reads as 0, so a caller cannot tell a missing value from an
	 * explicit zero; the same holds for every int field below.
	 */
	private long id;
	
	private long bookId;
	
	private int orderNo;
	
	private int sysType;
	
	private int status;
	
	private int ability;
	
	private int diffLevel;
	
	/**
	 * The three path strings and baseType stay null until set, and nothing in this class checks or
	 * normalises them.
	 */
	private String stemPath;
	
	private String analysisPath;
	
	private String answerPath;
	
	private String baseType;
	
	public long getId(){
		return id;
	}
	
	public long getBookId(){
		return bookId;
	}
	
	public int getOrderNo(){
		return orderNo;
	}
	
	public int getSysType(){
		return sysType;
	}
	
	public int getStatus(){
		return status;
	}
	
	public int getAbility(){
		return ability;
	}
	
	public int getDiffLevel(){
		return diffLevel;
	}
	
	public String getStemPath(){
		return stemPath;
	}
	
	public String getAnalysisPath(){
		return analysisPath;
	}
	
	public String getAnswerPath(){
		return answerPath;
	}
	
	public String getBaseType(){
		return baseType;
	}
	
	public void setId(long id){
		this.id=id;
	}
	
	public void setBookId(long bookId){
		this.bookId=bookId;
	}
	
	public void setOrderNo(int orderNo){
		this.orderNo=orderNo;
	}
	
	public void setSysType(int sysType){
		this.sysType=sysType;
	}
	
	public void setStatus(int status){
		this.status=status;
	}
	
	public void setAbility(int ability){
		this.ability=ability;
	}
	
	public void setDiffLevel(int diffLevel){
		this.diffLevel=diffLevel;
	}
	
	public void setStemPath(String stemPath){
		this.stemPath=stemPath;
	}
	
	public void setAnalysisPath(String analysisPath){
		this.analysisPath=analysisPath;
	}
	
	public void setAnswerPath(String answerPath){
		this.answerPath=answerPath;
	}
	
	public void setBaseType(String baseType){
		this.baseType=baseType;
	}
}
