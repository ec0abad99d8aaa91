/*
 * Add request recording the words a reader read in one book, tagged with class, school, district
 * code, role and creation day; Lombok generates the accessors.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 读者读一本书的字数统计表，统计读的书
 *
  */
@Data
public class UserReadAddParam extends BaseParam {
    
    private long userId;
    
    private long bookId;
    
    private int wordNumber;
    
    private long classId;
    
    private long schoolId;
    
    private String districtCode;
    
    private long roleId;
    
    private String createDay;
    
    private long createrId;
    
    private long appId;

}
