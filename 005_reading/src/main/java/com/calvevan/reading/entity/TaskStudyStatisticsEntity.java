/*
 * Maps one row of df_task_study_statistics to a JPA entity. The row holds book, reading and
 * release ids as longs, a record date kept as a string, and an integer record count, each with a
 * plain getter and setter. toString, equals and hashCode use these five fields through the
 * getters, and equals and hashCode also call BaseEntity's versions.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_task_study_statistics")
public class TaskStudyStatisticsEntity extends BaseEntity {

    @Column
    private long bookId;
    @Column
    private long readingId;
    @Column
    private long releaseId;
    /**
     * The date is stored as text. Equality and hashing compare it character by character, not as a
     * calendar value.
     */
    @Column
    private String studyRecordDate;
    /**
     * The count is a primitive int, so an instance that was never set holds 0.
     */
    @Column
    private int studyRecordNumber;

    public long getBookId() {
        return bookId;
    }

    public long getReadingId() {
        return readingId;
    }

    public long getReleaseId() {
        return releaseId;
    }

    public String getStudyRecordDate() {
        return studyRecordDate;
    }

    public int getStudyRecordNumber() {
        return studyRecordNumber;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setReadingId(long readingId) {
        this.readingId = readingId;
    }

    public void setReleaseId(long releaseId) {
        this.releaseId = releaseId;
    }

    public void setStudyRecordDate(String studyRecordDate) {
        this.studyRecordDate = studyRecordDate;
    }

    public void setStudyRecordNumber(int studyRecordNumber) {
        this.studyRecordNumber = studyRecordNumber;
    }

    @Override
    public String toString() {
        // A null studyRecordDate is printed as the text "null", and no BaseEntity fields are
        // printed.
        return "TaskStudyStatisticsEntity(bookId=" + this.getBookId() + ", readingId=" + this.getReadingId() + ", releaseId=" + this.getReleaseId() + ", studyRecordDate=" + this.getStudyRecordDate() + ", studyRecordNumber=" + this.getStudyRecordNumber() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskStudyStatisticsEntity)) return false;
        final TaskStudyStatisticsEntity other = (TaskStudyStatisticsEntity) o;
        // canEqual is asked of the other object so that a subclass narrowing it fails the
        // comparison from both sides.
        if (!other.canEqual(this)) return false;
        // BaseEntity's equals must agree before the local fields are compared.
        if (!super.equals(o)) return false;
        if (this.getBookId() != other.getBookId()) return false;
        if (this.getReadingId() != other.getReadingId()) return false;
        if (this.getReleaseId() != other.getReleaseId()) return false;
        final Object this$studyRecordDate = this.getStudyRecordDate();
        final Object other$studyRecordDate = other.getStudyRecordDate();
        // The comparison is null-safe. Two null dates match, a null and a non-null date never do,
        // and otherwise String.equals compares the text.
        if (this$studyRecordDate == null ? other$studyRecordDate != null : !this$studyRecordDate.equals(other$studyRecordDate))
            return false;
        if (this.getStudyRecordNumber() != other.getStudyRecordNumber()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TaskStudyStatisticsEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $bookId = this.getBookId();
        // Each long is folded by XOR-ing its high half into its low half. A bookId of 10 has zero
        // high bits and adds 10.
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        final long $readingId = this.getReadingId();
        result = result * PRIME + (int) ($readingId >>> 32 ^ $readingId);
        final long $releaseId = this.getReleaseId();
        result = result * PRIME + (int) ($releaseId >>> 32 ^ $releaseId);
        final Object $studyRecordDate = this.getStudyRecordDate();
        // A null date adds 0, so instances that equals accepts because both dates are null still
        // hash alike.
        result = result * PRIME + ($studyRecordDate == null ? 0 : $studyRecordDate.hashCode());
        result = result * PRIME + this.getStudyRecordNumber();
        return result;
    }
}
