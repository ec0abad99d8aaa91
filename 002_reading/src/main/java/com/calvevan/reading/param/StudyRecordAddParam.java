/*
 * Carries the values for adding one study record as a mutable bean: a caller fills it through the
 * setters, and code elsewhere reads them back through the getters, with no checks or conversion in
 * between. Lombok generates toString and an equals/hashCode built only from the fields declared
 * here, because callSuper is false. Any state held in BaseParam is therefore ignored when two
 * instances are compared.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class StudyRecordAddParam extends BaseParam {

    /**
     * Every numeric field is a primitive that starts at 0, so an id or page the caller never set
     * reads back as 0 rather than null.
     */
    private long releaseId;

    private long taskId;

    private long bookId;

    /**
     * startPage and endPage are stored independently, and nothing here requires startPage to be at
     * most endPage.
     */
    private int startPage;

    private int endPage;

    private long readingId;

    private long createrId;

    private long appId;

    private String harvest;

    private int likeCount;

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

    public long getCreaterId() {
        return createrId;
    }

    public long getAppId() {
        return appId;
    }

    public String getHarvest() {
        return harvest;
    }

    public int getLikeCount() {
        return likeCount;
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

    public void setCreaterId(long createrId) {

        this.createrId = createrId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setHarvest(String harvest) {
        this.harvest = harvest;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
