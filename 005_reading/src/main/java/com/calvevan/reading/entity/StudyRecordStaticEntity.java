/*
 * Maps one row of rs_study_record_person_day_static to a JPA entity. The row holds class, school
 * and grades values as longs, a district code and a batch date as strings, and twelve integer
 * counters, period1 through period12. Each field has a plain getter and setter. toString, equals
 * and hashCode read everything through the getters, and equals and hashCode combine it with
 * BaseEntity's own equals and hashCode. Two instances therefore match only when the base
 * comparison, all five descriptive fields and all twelve counters agree.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "rs_study_record_person_day_static")
public class StudyRecordStaticEntity extends BaseEntity {

    /**
     * The id fields are primitive longs, so an instance that was never given a class or school id
     * holds 0 rather than null.
     */
    @Column
    private long classId;
    @Column
    private long schoolId;
    /**
     * districtCode and batchDate are the only reference-typed fields, so they are the only ones
     * that can be null. equals and hashCode handle them separately from the numbers.
     */
    @Column
    private String districtCode;
    @Column
    private long grades;
    /**
     * The batch date is kept as a String. Equality and hashing compare it as text, so two
     * spellings of the same day count as different values.
     */
    @Column
    private String batchDate;
    /**
     * The twelve counters start at 0 and hold whatever the setters last stored.
     */
    @Column
    private int period1;
    @Column
    private int period2;
    @Column
    private int period3;
    @Column
    private int period4;
    @Column
    private int period5;
    @Column
    private int period6;
    @Column
    private int period7;
    @Column
    private int period8;
    @Column
    private int period9;
    @Column
    private int period10;
    @Column
    private int period11;
    @Column
    private int period12;

    public long getClassId() {
        return classId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public long getGrades() {
        return grades;
    }

    public String getBatchDate() {
        return batchDate;
    }

    public int getPeriod1() {
        return period1;
    }

    public int getPeriod2() {
        return period2;
    }

    public int getPeriod3() {
        return period3;
    }

    public int getPeriod4() {
        return period4;
    }

    public int getPeriod5() {
        return period5;
    }

    public int getPeriod6() {
        return period6;
    }

    public int getPeriod7() {
        return period7;
    }

    public int getPeriod8() {
        return period8;
    }

    public int getPeriod9() {
        return period9;
    }

    public int getPeriod10() {
        return period10;
    }

    public int getPeriod11() {
        return period11;
    }

    public int getPeriod12() {
        return period12;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setGrades(long grades) {
        this.grades = grades;
    }

    public void setBatchDate(String batchDate) {
        this.batchDate = batchDate;
    }

    public void setPeriod1(int period1) {
        this.period1 = period1;
    }

    public void setPeriod2(int period2) {
        this.period2 = period2;
    }

    public void setPeriod3(int period3) {
        this.period3 = period3;
    }

    public void setPeriod4(int period4) {
        this.period4 = period4;
    }

    public void setPeriod5(int period5) {
        this.period5 = period5;
    }

    public void setPeriod6(int period6) {
        this.period6 = period6;
    }

    public void setPeriod7(int period7) {
        this.period7 = period7;
    }

    public void setPeriod8(int period8) {
        this.period8 = period8;
    }

    public void setPeriod9(int period9) {
        this.period9 = period9;
    }

    public void setPeriod10(int period10) {
        this.period10 = period10;
    }

    public void setPeriod11(int period11) {
        this.period11 = period11;
    }

    public void setPeriod12(int period12) {
        this.period12 = period12;
    }

    @Override
    public String toString() {
        // Concatenation prints a null districtCode or batchDate as "null". Nothing from BaseEntity
        // is included.
        return "StudyRecordStaticEntity(classId=" + getClassId() + ", schoolId=" + getSchoolId() + ", districtCode=" + getDistrictCode() + ", grades=" + getGrades() + ", batchDate=" + getBatchDate() + ", period1=" + getPeriod1() + ", period2=" + getPeriod2() + ", period3=" + getPeriod3() + ", period4=" + getPeriod4() + ", period5=" + getPeriod5() + ", period6=" + getPeriod6() + ", period7=" + getPeriod7() + ", period8=" + getPeriod8() + ", period9=" + getPeriod9() + ", period10=" + getPeriod10() + ", period11=" + getPeriod11() + ", period12=" + getPeriod12() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyRecordStaticEntity)) return false;
        final StudyRecordStaticEntity other = (StudyRecordStaticEntity) o;
        // canEqual is asked of the other object, so a subclass that narrows it makes the
        // comparison fail from either side and keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // The base comparison runs first. A mismatch there ends the check before any local field
        // is read.
        if (!super.equals(o)) return false;
        if (this.getClassId() != other.getClassId()) return false;
        if (this.getSchoolId() != other.getSchoolId()) return false;
        final Object this$districtCode = this.getDistrictCode();
        final Object other$districtCode = other.getDistrictCode();
        // The check is null-safe. Two null codes match, a null and a non-null code never do, and
        // otherwise String.equals compares them by content.
        if (this$districtCode == null ? other$districtCode != null : !this$districtCode.equals(other$districtCode))
            return false;
        if (this.getGrades() != other.getGrades()) return false;
        final Object this$batchDate = this.getBatchDate();
        final Object other$batchDate = other.getBatchDate();
        // The same null-safe rule applies to batchDate, so the dates are matched by their exact
        // text.
        if (this$batchDate == null ? other$batchDate != null : !this$batchDate.equals(other$batchDate)) return false;
        if (this.getPeriod1() != other.getPeriod1()) return false;
        if (this.getPeriod2() != other.getPeriod2()) return false;
        if (this.getPeriod3() != other.getPeriod3()) return false;
        if (this.getPeriod4() != other.getPeriod4()) return false;
        if (this.getPeriod5() != other.getPeriod5()) return false;
        if (this.getPeriod6() != other.getPeriod6()) return false;
        if (this.getPeriod7() != other.getPeriod7()) return false;
        if (this.getPeriod8() != other.getPeriod8()) return false;
        if (this.getPeriod9() != other.getPeriod9()) return false;
        if (this.getPeriod10() != other.getPeriod10()) return false;
        if (this.getPeriod11() != other.getPeriod11()) return false;
        if (this.getPeriod12() != other.getPeriod12()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof StudyRecordStaticEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The fold starts at 1 and mixes in the base hash first. It then multiplies by 59 and adds
        // each field in the same order equals compares them.
        result = result * PRIME + super.hashCode();
        final long $classId = this.getClassId();
        // Long ids are folded by XOR-ing the high 32 bits into the low 32 bits before the int
        // cast. A classId of 7 has zero high bits and adds 7, while 2^32 + 7 adds 6.
        result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
        final long $schoolId = this.getSchoolId();
        result = result * PRIME + (int) ($schoolId >>> 32 ^ $schoolId);
        final Object $districtCode = this.getDistrictCode();
        // A null string adds 0. This keeps the hash consistent with equals, where two nulls count
        // as equal.
        result = result * PRIME + ($districtCode == null ? 0 : $districtCode.hashCode());
        final long $grades = this.getGrades();
        result = result * PRIME + (int) ($grades >>> 32 ^ $grades);
        final Object $batchDate = this.getBatchDate();
        result = result * PRIME + ($batchDate == null ? 0 : $batchDate.hashCode());
        // The counters are ints and are added without folding. When all twelve are 0, the result
        // is still the value before period1 times 59^12, with int overflow wrapping.
        result = result * PRIME + this.getPeriod1();
        result = result * PRIME + this.getPeriod2();
        result = result * PRIME + this.getPeriod3();
        result = result * PRIME + this.getPeriod4();
        result = result * PRIME + this.getPeriod5();
        result = result * PRIME + this.getPeriod6();
        result = result * PRIME + this.getPeriod7();
        result = result * PRIME + this.getPeriod8();
        result = result * PRIME + this.getPeriod9();
        result = result * PRIME + this.getPeriod10();
        result = result * PRIME + this.getPeriod11();
        result = result * PRIME + this.getPeriod12();
        return result;
    }
}
