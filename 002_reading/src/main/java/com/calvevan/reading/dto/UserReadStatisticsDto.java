package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok supplies accessors and equality; primitive totals and ids default to 0, so unset and zero
 * look alike.
 */
@Data
public class UserReadStatisticsDto implements Serializable {

	private long id;
	//用户id
	private long userId;
	//当前用户所读总书数
	private int bookNumber;
	//总字数
	private int wordNumber;
	//班级id
	private long classId;
	//学校id
	private long schoolId;
	//地区编码
	private String districtCode;
	//用户角色id
	private long roleId;
	//创建人id
	private long createrId;
	//创建时间
	private Date createTime;
	//更新时间
	private Date updateTime;
	//所属应用id
	private long appId;
	//删除标记
	private boolean deleteMark;
}
