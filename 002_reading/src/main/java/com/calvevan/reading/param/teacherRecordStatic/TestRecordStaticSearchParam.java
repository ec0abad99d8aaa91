/*
 * Serializable search criteria for test-record statistics, with Lombok-generated accessors and a
 * no-argument constructor; the four-argument constructor sets only user, book category, type and
 * batch date.
 */
package com.calvevan.reading.param.teacherRecordStatic;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 使用对象接受请求参数
 */
@Data
@NoArgsConstructor
public class TestRecordStaticSearchParam implements Serializable {

	    private long userId;

	    private List<Long> userIds;

	    private Date date;

	    private int staticType;

	    private long classId;

	    private long schoolId;

	    private String districtCode;

	    private String batchDate;

	    private long bookCategory;

	    private long grades;

	    private String batchDateStart;

	    private String batchDateEnd;

        /**
         * Fields this constructor does not set keep Java defaults: zero for the numbers, null for
         * the list, date and strings.
         */
        public TestRecordStaticSearchParam(long userId, long bookCategory, int staticType, String batchDate) {
            this.userId = userId;
            this.bookCategory = bookCategory;
            this.staticType = staticType;
            this.batchDate = batchDate;
        }

}
