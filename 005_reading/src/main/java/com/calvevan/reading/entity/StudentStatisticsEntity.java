/*
 * Maps one row of df_student_reading_habits_statistics to a JPA entity that holds a user id and
 * twelve integer counters, period1 through period12, each with a plain getter and setter. Any
 * other columns the row carries are inherited from BaseEntity. toString, equals and hashCode read
 * the fields only through the getters. equals and hashCode also call BaseEntity's own versions, so
 * two instances match only when the base comparison and all thirteen local values agree.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_student_reading_habits_statistics")
public class StudentStatisticsEntity extends BaseEntity {

    /**
     * All fields are primitives, so a freshly built instance holds 0 in userId and in every period
     * counter, and an unset counter cannot be told apart from a stored 0.
     */
    @Column
    private long userId;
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

    public long getUserId() {
        return userId;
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

    public void setUserId(long userId) {
        this.userId = userId;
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
        // Only the local fields are printed and nothing from BaseEntity appears, so two instances
        // whose base values differ can still produce the same text.
        return "StudentStatisticsEntity(userId=" + this.getUserId() + ", period1=" + this.getPeriod1() + ", period2=" + this.getPeriod2() + ", period3=" + this.getPeriod3() + ", period4=" + this.getPeriod4() + ", period5=" + this.getPeriod5() + ", period6=" + this.getPeriod6() + ", period7=" + this.getPeriod7() + ", period8=" + this.getPeriod8() + ", period9=" + this.getPeriod9() + ", period10=" + this.getPeriod10() + ", period11=" + this.getPeriod11() + ", period12=" + this.getPeriod12() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudentStatisticsEntity)) return false;
        final StudentStatisticsEntity other = (StudentStatisticsEntity) o;
        // canEqual is asked of the other object rather than this one. If a subclass overrides
        // canEqual to accept only its own type, the comparison then fails from both sides, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // BaseEntity's equals must also agree. It runs before any local field, so the counters are
        // compared only after the base check passes.
        if (!super.equals(o)) return false;
        // userId and the twelve counters are compared with !=, which is exact for primitives. The
        // first mismatch returns false without checking the rest.
        if (this.getUserId() != other.getUserId()) return false;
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

    /**
     * equals calls this hook on the other object. A subclass that adds fields and overrides both
     * this and equals keeps comparisons symmetric with plain instances of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StudentStatisticsEntity;
    }

    @Override
    public int hashCode() {
        // The result starts at 1. For each value, in the same order equals checks them, the
        // running result is multiplied by 59 and the value is added. Overflow wraps silently in
        // int arithmetic. Objects that equals accepts have the same base hash and the same fields,
        // so they get the same hash.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $userId = this.getUserId();
        // The long is folded into an int by XOR-ing its high 32 bits into its low 32 bits. For
        // userId 4294967301 (2^32 + 5), the shift gives 1, 1 XOR the value leaves 2^32 + 4, and
        // the cast keeps 4.
        result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
        // The counters are already ints, so each is added as is. A counter of 0 still changes the
        // result, because the running value is multiplied by 59 first.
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
