/*
 * Carries the values for changing one study record as a mutable bean, read and written through
 * plain getters and setters with no checks in between. Compared with StudyRecordAddParam it also
 * has an id and a commentCount, and it lacks createrId and appId. Lombok builds toString and an
 * equals/hashCode over these fields only, skipping BaseParam because callSuper is false.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class StudyRecordUpdateParam extends BaseParam {

    /**
     * id starts at 0 like every primitive field here, so an instance whose id was never set
     * compares and hashes with id 0.
     */
    private long id;

    private long releaseId;

    private long taskId;

    private long bookId;

    private int startPage;

    private int endPage;

    private long readingId;

    private String harvest;

    private int likeCount;

    /**
     * likeCount and commentCount are plain ints with no lower bound enforced here, so a negative
     * value is stored as given.
     */
    private int commentCount;

    private long activityId;

    public long getId() {
        return id;
    }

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

    public void setId(long id) {
        this.id = id;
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
}
