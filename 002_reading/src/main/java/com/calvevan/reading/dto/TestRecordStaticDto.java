/*
 * Serializable carrier of test counts grouped by creator, class, school, district, grades and book
 * category, with a string batchDate. Lombok supplies accessors, equals, hashCode and toString.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class TestRecordStaticDto implements Serializable {
    //记录id
    private long id;

    //用户id
    private long createrId;
    //应用id
    private long appId;
    //创建时间
    private Date createTime;
    //修改时间
    private Date updateTime;
    //删除标记
    private boolean deleteMark;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long grades;

    private long bookCategory;

    private String bookCategoryName;
    
    private int testNumber;

    private String batchDate;
    
    /**
     * Lombok derives getTypeNumer and setTypeNumer from this exact name, so callers must use that
     * spelling.
     */
    private int typeNumer;

}
