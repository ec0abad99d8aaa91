/*
 * Maps one row of df_test_record, which holds a single test's book, class, task, release, reading
 * and activity references. It also holds the question count, suggested and used time, correct
 * count, score and like count. The class only stores values: each setter assigns without checking,
 * and nothing here derives the score or correct count from the others. equals, hashCode and
 * toString read all twelve columns through the getters.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 测试记录
 *
 */
@Entity
@Table(name = "df_test_record")
public class TestRecordEntity extends BaseEntity {
  /**
   * 绘本ID
   */
  @Column
  private long bookId;
  /**
   * 班级ID
   */
  @Column
  private long classId;
  /**
   * 题目数量
   */
  @Column
  private int questionNumber;
  /**
   * 建议时长
   */
  @Column
  private int suggestTime;
  /**
   * 用时
   */
  @Column
  private int useTime;
  /**
   * 正确数量
   */
  @Column
  private int correctNumber;
  /**
   * 总分
   */
  @Column
  private int gainScore;
  /**
   * 任务id【df_task】
   */
  @Column
  private long taskId;
  /**
   * 文章id
   */
  @Column
  private long releaseId;
  /**
   * 阅读id
   */
  @Column
  private long readingId;
  /**
   * 点赞数量
   */
  @Column
  private int likeCount;
  /**
   * 活动id
   */
  @Column
  private long activityId;

  public long getBookId() {
    return bookId;
  }

  public long getClassId() {
    return classId;
  }

  public int getQuestionNumber() {
    return questionNumber;
  }

  public int getSuggestTime() {
    return suggestTime;
  }

  public int getUseTime() {
    return useTime;
  }

  /**
   * Returns the value as last set. Nothing here ties it to questionNumber, so any consistency
   * between the two counts rests with the caller that sets them.
   */
  public int getCorrectNumber() {
    return correctNumber;
  }

  public int getGainScore() {
    return gainScore;
  }

  public long getTaskId() {
    return taskId;
  }

  public long getReleaseId() {
    return releaseId;
  }

  public long getReadingId() {
    return readingId;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public long getActivityId() {
    return activityId;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  public void setClassId(long classId) {
    this.classId = classId;
  }

  public void setQuestionNumber(int questionNumber) {
    this.questionNumber = questionNumber;
  }

  public void setSuggestTime(int suggestTime) {
    this.suggestTime = suggestTime;
  }

  public void setUseTime(int useTime) {
    this.useTime = useTime;
  }

  public void setCorrectNumber(int correctNumber) {
    this.correctNumber = correctNumber;
  }

  public void setGainScore(int gainScore) {
    this.gainScore = gainScore;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  public void setReleaseId(long releaseId) {
    this.releaseId = releaseId;
  }

  public void setReadingId(long readingId) {
    this.readingId = readingId;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public void setActivityId(long activityId) {
    this.activityId = activityId;
  }

  /**
   * Prints only the twelve columns declared here. Base-class state does not appear, so two records
   * that print alike can still be unequal under equals.
   */
  @Override
  public String toString() {
    return "TestRecordEntity(bookId=" + this.getBookId() + ", classId=" + this.getClassId() + ", questionNumber=" + this.getQuestionNumber() + ", suggestTime=" + this.getSuggestTime() + ", useTime=" + this.getUseTime() + ", correctNumber=" + this.getCorrectNumber() + ", gainScore=" + this.getGainScore() + ", taskId=" + this.getTaskId() + ", releaseId=" + this.getReleaseId() + ", readingId=" + this.getReadingId() + ", likeCount=" + this.getLikeCount() + ", activityId=" + this.getActivityId() + ")";
  }

  /**
   * Runs the identity, type, canEqual and base-class checks first, then compares the twelve
   * columns one by one and returns false at the first difference. likeCount is compared too, so a
   * record whose like count changes is no longer equal to an earlier copy of itself.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TestRecordEntity)) return false;
    final TestRecordEntity other = (TestRecordEntity) o;
    // Asking the other object whether it accepts this one keeps equals symmetric when a subclass
    // narrows canEqual.
    if (!other.canEqual((Object) this)) return false;
    if (!super.equals(o)) return false;
    if (this.getBookId() != other.getBookId()) return false;
    if (this.getClassId() != other.getClassId()) return false;
    if (this.getQuestionNumber() != other.getQuestionNumber()) return false;
    if (this.getSuggestTime() != other.getSuggestTime()) return false;
    if (this.getUseTime() != other.getUseTime()) return false;
    if (this.getCorrectNumber() != other.getCorrectNumber()) return false;
    if (this.getGainScore() != other.getGainScore()) return false;
    if (this.getTaskId() != other.getTaskId()) return false;
    if (this.getReleaseId() != other.getReleaseId()) return false;
    if (this.getReadingId() != other.getReadingId()) return false;
    if (this.getLikeCount() != other.getLikeCount()) return false;
    if (this.getActivityId() != other.getActivityId()) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof TestRecordEntity;
  }

  /**
   * Combines the base hash and every column in the same order equals uses, so equal records always
   * share a hash. int columns are added as they are, while long columns are folded to an int
   * first. Every multiplication by 59 wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // From the starting value 1, this step yields 59 + super.hashCode(). Each later line
    // multiplies the running value by 59 before adding its own column.
    result = result * PRIME + super.hashCode();
    final long $bookId = this.getBookId();
    result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
    final long $classId = this.getClassId();
    result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
    result = result * PRIME + this.getQuestionNumber();
    result = result * PRIME + this.getSuggestTime();
    result = result * PRIME + this.getUseTime();
    result = result * PRIME + this.getCorrectNumber();
    result = result * PRIME + this.getGainScore();
    final long $taskId = this.getTaskId();
    // Same fold as Long.hashCode. A taskId of -1 has both halves all ones, so it folds to 0, as a
    // taskId of 0 does.
    result = result * PRIME + (int) ($taskId >>> 32 ^ $taskId);
    final long $releaseId = this.getReleaseId();
    result = result * PRIME + (int) ($releaseId >>> 32 ^ $releaseId);
    final long $readingId = this.getReadingId();
    result = result * PRIME + (int) ($readingId >>> 32 ^ $readingId);
    result = result * PRIME + this.getLikeCount();
    final long $activityId = this.getActivityId();
    result = result * PRIME + (int) ($activityId >>> 32 ^ $activityId);
    return result;
  }
}
