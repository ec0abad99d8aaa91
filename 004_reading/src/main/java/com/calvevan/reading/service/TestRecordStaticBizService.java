/*
 * Builds, for every book category, a count of test records of the person-per-month statistic type.
 * Each category from the category service yields one DTO holding the category's id, its name and
 * that count, in the order the categories are listed.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.TestRecordStaticDto;
import com.calvevan.reading.enums.StaticTypeEnum;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TestRecordStaticBizService implements ITestRecordStaticBizService {

    @Autowired
    private ITestRecordStaticBaseService testRecordStaticBaseService;

    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;

    @Override
    public List<TestRecordStaticDto> getBookTestCategory(TestRecordStaticSearchParam searchParam) {
        List<TestRecordStaticDto> result = CollectionUtil.list();
        List<BookCategoryDto> bookCategoryDtos = bookCategoryBaseService.list();
        bookCategoryDtos.stream().forEach(e -> {
            TestRecordStaticDto testRecordStaticDto = new TestRecordStaticDto();
            testRecordStaticDto.setBookCategory(e.getId());
            testRecordStaticDto.setBookCategoryName(e.getName());
            // The caller's searchParam is reused and overwritten for each category, so after the
            // call it holds the last category and the PERSON_MONTH type. The sequential stream
            // keeps each count query paired with the category just set.
            searchParam.setBookCategory(e.getId());
            searchParam.setStaticType(StaticTypeEnum.PERSON_MONTH.intKey());
            int typeNumer = testRecordStaticBaseService.getTypeNumberBy(searchParam);
            testRecordStaticDto.setTypeNumer(typeNumer);
            result.add(testRecordStaticDto);
        });

        return result;
    }
}
