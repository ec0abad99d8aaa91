package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class StudentStatisticsDto implements Serializable {
    private long id;//id

    private long userId;//用户id

    /**
     * Month n is stored in periodn; for March, read getPeriod3.
     */
    private int period1;//1月份的阅读篇数

    private int period2;//2月份的阅读篇数

    private int period3;//3月份的阅读篇数

    private int period4;//4月份的阅读篇数

    private int period5;//5月份的阅读篇数

    private int period6;//6月份的阅读篇数

    private int period7;//7月份的阅读篇数

    private int period8;//8月份的阅读篇数

    private int period9;//9月份的阅读篇数

    private int period10;//10月份的阅读篇数

    private int period11;//11月份的阅读篇数

    private int period12;//12月份的阅读篇数

    private long createrId;//创建者

    private Date createTime;//创建时间

    private Date updateTime;//更新时间

    private long appId;//appid

    /**
     * Lombok names this boolean's getter isDeleteMark, not getDeleteMark.
     */
    private boolean deleteMark;//删除标记

}
