/*
 * Wraps the list of validated book rows submitted for import.
 */
package com.calvevan.reading.param;

import lombok.Data;

import java.util.List;

/**
 * 书籍导入：校验通过的书籍列表
 */
@Data
public class BookBizImportParam {

    private List<BookImportParam> list;
}
