/*
 * Mutable parameter object for updating one per-book reading record: word count, time used,
 * section, chapter, status and the reader's class, school, district and role.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * With no explicit constructor, each long or int field starts at 0 and districtCode starts at null
 * until a setter runs.
 */
@Data
public class UserReadLineBookUpdateParam extends BaseParam {

    private long id;

    private long bookId;

    private long userId;

    private int wordNumber;

    private int useTime;

    private long sectionId;

    private long chapterId;

    private long status;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long roleId;
}
