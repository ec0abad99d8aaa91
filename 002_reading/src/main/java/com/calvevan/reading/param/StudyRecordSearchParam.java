/*
 * Holds the filter values for searching study records, from single ids and page bounds to id lists
 * and time text. It is a mutable bean that is filled either by one of its constructors or by
 * setters, then read back through getters. Each constructor sets only the fields it names and
 * leaves the rest at 0 or null. Lombok builds toString and an equals/hashCode over just these
 * fields, ignoring BaseParam because callSuper is false, so the hash changes whenever a setter
 * runs.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode(callSuper = false)
public class StudyRecordSearchParam extends BaseParam {

    private long classId;
    private long releaseId;
    /**
     * The list fields releaseIList, studentIds and activityIds start as null rather than empty
     * until a setter or the list constructor fills them.
     */
    private List<Long> releaseIList;
    private List<Long> studentIds;
    private long taskId;
    private long bookId;
    private int startPage;
    private int endPage;
    private long readingId;
    private long appId;
    private long userId;
    private long teacherId;
    private int month;
    /**
     * startTime, endTime and batchDate are kept as plain strings, with no parsing or format check
     * here.
     */
    private String startTime;
    private String endTime;
    private int dayNumber;
    private long createrId;
    private String batchDate;
    private long activityId;
    private List<Long> activityIds;
    /**
     * Keeps the caller's list object itself, so later changes to that list are seen through
     * getStudentIds.
     */
    public StudyRecordSearchParam(List<Long> studentIds) {
        this.studentIds = studentIds;
    }

    public StudyRecordSearchParam(long userId, String startTime, String endTime) {
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    /**
     * Leaves every field at its default, for callers that fill the search through setters.
     */
    public StudyRecordSearchParam(){}

    public StudyRecordSearchParam(long bookId, long releaseId) {
        this.bookId = bookId;
        this.releaseId = releaseId;
    }

    /**
     * The third long is userId here and in the four-argument form, so new
     * StudyRecordSearchParam(5, 9, 12) sets userId to 12 and leaves classId at 0.
     */
    public StudyRecordSearchParam(long bookId, long releaseId, long userId) {
        this.bookId = bookId;
        this.releaseId = releaseId;
        this.userId=userId;
    }
    public StudyRecordSearchParam(long bookId, long releaseId, long userId, long classId) {
        this.bookId = bookId;
        this.releaseId = releaseId;
        this.userId=userId;
        this.classId=classId;
    }

    /**
     * Unlike the shorter overloads, the third argument is classId and userId is left at 0; for
     * example (5, 9, 3, start, end, 7) gives bookId 5, releaseId 9, classId 3 and dayNumber 7.
     */
    public StudyRecordSearchParam(long bookId, long releaseId, long classId, String startTime, String endTime, int dayNumber) {
        this.bookId = bookId;
        this.releaseId = releaseId;
        this.classId = classId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayNumber = dayNumber;
    }

    public long getClassId() {
        return classId;
    }

    public long getReleaseId() {
        return releaseId;
    }

    public List<Long> getReleaseIList() {
        return releaseIList;
    }

    public List<Long> getStudentIds() {
        return studentIds;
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

    public long getAppId() {
        return appId;
    }

    public long getUserId() {
        return userId;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public int getMonth() {
        return month;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public long getCreaterId() {
        return createrId;
    }

    public String getBatchDate() {
        return batchDate;
    }

    public long getActivityId() {
        return activityId;
    }

    public List<Long> getActivityIds() {
        return activityIds;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setReleaseId(long releaseId) {
        this.releaseId = releaseId;
    }

    /**
     * Stores the list reference as given, like the other list setters, with no copy or null check.
     */
    public void setReleaseIList(List<Long> releaseIList) {
        this.releaseIList = releaseIList;
    }

    public void setStudentIds(List<Long> studentIds) {
        this.studentIds = studentIds;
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

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public void setBatchDate(String batchDate) {
        this.batchDate = batchDate;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityIds(List<Long> activityIds) {
        this.activityIds = activityIds;
    }
}
