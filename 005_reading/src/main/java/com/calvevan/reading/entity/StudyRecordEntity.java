/*
 * Maps one row of df_study_record to a JPA entity. The row holds release, task, book, reading and
 * activity ids as longs, a start and an end page, a free-text harvest string, and like and comment
 * counters. Each field has a plain getter and setter, and the setters store values exactly as
 * given. toString, equals and hashCode work only on these fields through the getters, and equals
 * and hashCode also call BaseEntity's versions.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_study_record")
public class StudyRecordEntity extends BaseEntity {

    @Column
    private long releaseId;
    @Column
    private long taskId;
    @Column
    private long bookId;
    /**
     * startPage and endPage are independent ints. No method here relates one to the other.
     */
    @Column
    private int startPage;
    @Column
    private int endPage;
    @Column
    private long readingId;
    /**
     * harvest is the only reference-typed field, so it is the only one that can be null. equals
     * and hashCode handle that case separately.
     */
    @Column
    private String harvest;
    /**
     * likeCount and commentCount are stored totals. Nothing in this class increments them, so a
     * caller sets the new value directly.
     */
    @Column
    private int likeCount;
    @Column
    private int commentCount;
    /**
     * 活动id
     */
    @Column
    private long activityId;

    public long getReleaseId() {
        return releaseId;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getBookId() {
        return bookId;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    public long getReadingId() {
        return readingId;
    }

    public String getHarvest() {
        return harvest;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setReleaseId(long releaseId) {
        this.releaseId = releaseId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public void setReadingId(long readingId) {
        this.readingId = readingId;
    }

    public void setHarvest(String harvest) {
        this.harvest = harvest;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    @Override
    public String toString() {
        // String concatenation turns an unset harvest into the text "null", so a null value and
        // the literal string "null" print the same.
        return "StudyRecordEntity(releaseId=" + getReleaseId() + ", taskId=" + getTaskId() + ", bookId=" + getBookId() + ", startPage=" + getStartPage() + ", endPage=" + getEndPage() + ", readingId=" + getReadingId() + ", harvest=" + getHarvest() + ", likeCount=" + getLikeCount() + ", commentCount=" + getCommentCount() + ", activityId=" + getActivityId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyRecordEntity)) return false;
        final StudyRecordEntity other = (StudyRecordEntity) o;
        // canEqual is called on the other object, so a subclass that narrows canEqual makes
        // comparisons with this class fail from both sides.
        if (!other.canEqual(this)) return false;
        // BaseEntity's equals is checked before any local field, so the fields below are compared
        // only when it agrees.
        if (!super.equals(o)) return false;
        if (this.getReleaseId() != other.getReleaseId()) return false;
        if (this.getTaskId() != other.getTaskId()) return false;
        if (this.getBookId() != other.getBookId()) return false;
        if (this.getStartPage() != other.getStartPage()) return false;
        if (this.getEndPage() != other.getEndPage()) return false;
        if (this.getReadingId() != other.getReadingId()) return false;
        final Object this$harvest = this.getHarvest();
        final Object other$harvest = other.getHarvest();
        // The comparison is null-safe. Two null harvests match, a null and a non-null value never
        // do, and otherwise String.equals compares the text by content.
        if (this$harvest == null ? other$harvest != null : !this$harvest.equals(other$harvest)) return false;
        if (this.getLikeCount() != other.getLikeCount()) return false;
        if (this.getCommentCount() != other.getCommentCount()) return false;
        if (this.getActivityId() != other.getActivityId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof StudyRecordEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $releaseId = this.getReleaseId();
        // Each long id is folded by XOR-ing its high half into its low half. For releaseId -1, the
        // unsigned shift gives 4294967295, the XOR leaves only the high 32 bits set, and the int
        // cast keeps 0. An id of -1 therefore contributes the same as an id of 0.
        result = result * PRIME + (int) ($releaseId >>> 32 ^ $releaseId);
        final long $taskId = this.getTaskId();
        result = result * PRIME + (int) ($taskId >>> 32 ^ $taskId);
        final long $bookId = this.getBookId();
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        result = result * PRIME + this.getStartPage();
        result = result * PRIME + this.getEndPage();
        final long $readingId = this.getReadingId();
        result = result * PRIME + (int) ($readingId >>> 32 ^ $readingId);
        final Object $harvest = this.getHarvest();
        // A null harvest adds 0. This matches equals, where two nulls count as equal, so such
        // objects still hash alike.
        result = result * PRIME + ($harvest == null ? 0 : $harvest.hashCode());
        result = result * PRIME + this.getLikeCount();
        result = result * PRIME + this.getCommentCount();
        final long $activityId = this.getActivityId();
        result = result * PRIME + (int) ($activityId >>> 32 ^ $activityId);
        return result;
    }
}
