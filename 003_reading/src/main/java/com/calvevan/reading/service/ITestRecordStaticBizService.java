/*
 * Declares one query that gives an untyped per-book test category result.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;

public interface ITestRecordStaticBizService {
  public Object getBookTestCategory(TestRecordStaticSearchParam param);
}
