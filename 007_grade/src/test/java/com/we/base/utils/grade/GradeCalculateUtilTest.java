/*
 * Unit tests that pin getYearClass results for sample inputs, for a non-numeric or null second
 * argument, and for an unsupported first argument.
 */
package com.we.base.utils.grade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class GradeCalculateUtilTest {

	@Test
	void yearClassByStageAndSchoolYear() {
		assertEquals(3, GradeCalculateUtil.getYearClass(1, "2020", 2023, 3));
		// Same arguments as the line above except the last, which goes from 3 to 9 and moves the
		// expected result from 3 to 4.
		assertEquals(4, GradeCalculateUtil.getYearClass(1, "2020", 2023, 9));
		assertEquals(10, GradeCalculateUtil.getYearClass(2, "2020", 2023, 10));
		assertEquals(12, GradeCalculateUtil.getYearClass(3, "2020", 2023, 8));
	}

	@Test
	void nonNumericEnrolmentYearCountsAsLastYear() {
		assertEquals(1, GradeCalculateUtil.getYearClass(1, "abc", 2023, 3));
		assertEquals(2, GradeCalculateUtil.getYearClass(1, null, 2023, 9));
	}

	@Test
	void unknownStageThrows() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> GradeCalculateUtil.getYearClass(4, "2020", 2023, 3));
		assertEquals("学段信息不正确", e.getMessage());
	}
}
