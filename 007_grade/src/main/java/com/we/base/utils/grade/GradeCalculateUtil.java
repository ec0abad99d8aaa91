/*
 * Converts between an enrolment year and a school year number, with September starting a new
 * school year. The three-argument methods do only the arithmetic on given dates. The other methods
 * read the current year and month from the system calendar and shift the result by stage code (1
 * adds 0, 2 adds 6, 3 adds 9). They throw for any other stage code.
 */
package com.we.base.utils.grade;

import com.we.core.common.util.ExceptionUtil;

import java.util.Calendar;

public class GradeCalculateUtil {
	
	/**
	 * 根据入学年份、 当前月 当前的年  计算 年级
	 */
	public static int getYearClass(long termId, String grades, int currentYear, int currentMonth) {

		int comeYear = 0;
		try { // 入学年份可能不是数字
			comeYear = Integer.parseInt(grades);
		} catch (Exception e) {
			// Any unparsable value, null included, falls back here; for example "abc" in March
			// 2024 gives 2023 and year class 1.
			comeYear = currentYear - 1; // 默认为去年入学
		}
		int yearClass = getYearClass(currentYear, currentMonth, comeYear);
		// 学段判断
		if (termId == 1) {
			// 小学
		} else if (termId == 2) {
			// 中学
			yearClass = yearClass + 6;
		} else if (termId == 3) {
			yearClass = yearClass + 9;
		} else {
			throw ExceptionUtil.pEx("学段信息不正确");
		}

		return yearClass;
	}
	
	public static int getYearClass(long termId, String grades) {
		Calendar cale = Calendar.getInstance();
		int currentYear = cale.get(Calendar.YEAR);// 当前的年份
		int currentMonth = cale.get(Calendar.MONTH) + 1; // 当前的月份

		int comeYear = 0;
		try { // 入学年份可能不是数字
			comeYear = Integer.parseInt(grades);
		} catch (Exception e) {
			comeYear = currentYear - 1; // 默认为去年入学
		}
		int yearClass = getYearClass(currentYear, currentMonth, comeYear);
		// 学段判断
		if (termId == 1) {
			// 小学
		} else if (termId == 2) {
			// 中学
			yearClass = yearClass + 6;
		} else if (termId == 3) {
			yearClass = yearClass + 9;
		} else {
			throw ExceptionUtil.pEx("学段信息不正确");
		}

		return yearClass;
	}

	public static int getYearClass(int currentYear, int month, int comeYear) {
		// With comeYear 2020 in 2024, March yields 4 and October yields 5.
		int yearClass = currentYear - comeYear;
		if (month >= 9) {
			yearClass = yearClass + 1;
		}
		return yearClass;
	}

	public static int getComeYear(int currentYear, int currentMonth, int grade) {
		// Inverse of the year-class formula: grade 3 in October 2024 gives 2022, while in March it
		// gives 2021.
		int comeYear = currentYear - grade;
		if (currentMonth >= 9) {
			comeYear = comeYear + 1;
		}
		return comeYear;
	}

	public static int getComeYear(long termId, int grade) {
		Calendar cale = Calendar.getInstance();
		int currentYear = cale.get(Calendar.YEAR);// 当前的年份
		int currentMonth = cale.get(Calendar.MONTH) + 1; // 当前的月份
		int comeYear = getComeYear(currentYear, currentMonth, grade);
		// 学段判断
		if (termId == 1) {
			// 小学
		} else if (termId == 2) {
			// 中学
			comeYear = comeYear + 6;
		} else if (termId == 3) {
			comeYear = comeYear + 9;
		} else {
			throw ExceptionUtil.pEx("学段信息不正确");
		}

		return comeYear;
	}
}
