/*
 * Maps one row of df_test_all_statistics to a JPA entity holding four int totals: a test record
 * count, a book count, a gained score and a use time. Each total has a plain getter and setter.
 * toString, equals and hashCode use the four totals, and equals and hashCode also call
 * BaseEntity's versions.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_test_all_statistics")
public class TestAllStatisticsEntity extends BaseEntity {

    /**
     * All four totals are primitive ints, so a new instance holds 0 in each of them. Setters store
     * any value, including negatives, unchanged.
     */
    @Column
    private int testRecordNumber;
    @Column
    private int bookNumber;
    @Column
    private int allGainScore;
    @Column
    private int allUseTime;

    public int getTestRecordNumber() {
        return testRecordNumber;
    }

    public int getBookNumber() {
        return bookNumber;
    }

    public int getAllGainScore() {
        return allGainScore;
    }

    public int getAllUseTime() {
        return allUseTime;
    }

    public void setTestRecordNumber(int testRecordNumber) {
        this.testRecordNumber = testRecordNumber;
    }

    public void setBookNumber(int bookNumber) {
        this.bookNumber = bookNumber;
    }

    public void setAllGainScore(int allGainScore) {
        this.allGainScore = allGainScore;
    }

    public void setAllUseTime(int allUseTime) {
        this.allUseTime = allUseTime;
    }

    @Override
    public String toString() {
        // Only the four totals appear in the text. Instances that differ only in BaseEntity fields
        // print the same.
        return "TestAllStatisticsEntity(testRecordNumber=" + this.getTestRecordNumber() + ", bookNumber=" + this.getBookNumber() + ", allGainScore=" + this.getAllGainScore() + ", allUseTime=" + this.getAllUseTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TestAllStatisticsEntity)) return false;
        final TestAllStatisticsEntity other = (TestAllStatisticsEntity) o;
        // canEqual is called on the other object, which keeps equals symmetric if a subclass
        // narrows it.
        if (!other.canEqual(this)) return false;
        // The base comparison runs first. The totals are compared only when BaseEntity's equals
        // agrees.
        if (!super.equals(o)) return false;
        if (this.getTestRecordNumber() != other.getTestRecordNumber()) return false;
        if (this.getBookNumber() != other.getBookNumber()) return false;
        if (this.getAllGainScore() != other.getAllGainScore()) return false;
        if (this.getAllUseTime() != other.getAllUseTime()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TestAllStatisticsEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The result starts at 1 and mixes in the base hash. Each int total is then added after
        // multiplying by 59, with no folding needed. With all four totals at 0 and base hash h,
        // the result is (59 + h) times 59^4, wrapping on overflow.
        result = result * PRIME + super.hashCode();
        result = result * PRIME + this.getTestRecordNumber();
        result = result * PRIME + this.getBookNumber();
        result = result * PRIME + this.getAllGainScore();
        result = result * PRIME + this.getAllUseTime();
        return result;
    }
}
