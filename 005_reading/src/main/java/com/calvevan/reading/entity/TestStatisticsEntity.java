/*
 * Maps one row of df_test_statistics with eight columns for one book. Nothing here aggregates
 * anything: the record count, times, highest score and lowest time are whatever a caller computed
 * and set. equals, hashCode and toString read all eight columns back through the getters, together
 * with whatever the base class compares and hashes.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 测试记录【日统计】
 *
 */
@Entity
@Table(name = "df_test_statistics")
public class TestStatisticsEntity extends BaseEntity {
  /**
   * 测试答题记录数
   */
  @Column
  private int testRecordNumber;

  /**
   * 绘本ID
   */
  @Column
  private long bookId;

  /**
   * 答题用时
   */
  @Column
  private int useTime;
  /**
   * 建议答题时长
   */
  @Column
  private int suggestTime;

  /**
   * 答题数量
   */
  @Column
  private int questionNumber;
  /**
   * 正确答题数量
   */
  @Column
  private int correctNumber;
  /**
   * 所有学生中的最高分
   */
  @Column
  private int maxGainScore;
  /**
   * 所有学生中的最低耗时
   */
  @Column
  private int minUseTime;

  public int getTestRecordNumber() {
    return testRecordNumber;
  }

  public long getBookId() {
    return bookId;
  }

  public int getUseTime() {
    return useTime;
  }

  public int getSuggestTime() {
    return suggestTime;
  }

  public int getQuestionNumber() {
    return questionNumber;
  }

  public int getCorrectNumber() {
    return correctNumber;
  }

  /**
   * Returns the stored value without comparing it to anything. Keeping it the highest score is the
   * duty of whoever calls setMaxGainScore.
   */
  public int getMaxGainScore() {
    return maxGainScore;
  }

  /**
   * An instance made with new and never set returns 0 here, which reads the same as a real lowest
   * time of 0.
   */
  public int getMinUseTime() {
    return minUseTime;
  }

  public void setTestRecordNumber(int testRecordNumber) {
    this.testRecordNumber = testRecordNumber;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  public void setUseTime(int useTime) {
    this.useTime = useTime;
  }

  public void setSuggestTime(int suggestTime) {
    this.suggestTime = suggestTime;
  }

  public void setQuestionNumber(int questionNumber) {
    this.questionNumber = questionNumber;
  }

  public void setCorrectNumber(int correctNumber) {
    this.correctNumber = correctNumber;
  }

  public void setMaxGainScore(int maxGainScore) {
    this.maxGainScore = maxGainScore;
  }

  public void setMinUseTime(int minUseTime) {
    // Overwrites without checking against the current value, so a larger time replaces a smaller
    // one if passed in.
    this.minUseTime = minUseTime;
  }

  @Override
  public String toString() {
    return "TestStatisticsEntity(testRecordNumber=" + this.getTestRecordNumber() + ", bookId=" + this.getBookId() + ", useTime=" + this.getUseTime() + ", suggestTime=" + this.getSuggestTime() + ", questionNumber=" + this.getQuestionNumber() + ", correctNumber=" + this.getCorrectNumber() + ", maxGainScore=" + this.getMaxGainScore() + ", minUseTime=" + this.getMinUseTime() + ")";
  }

  /**
   * Compares the eight columns in declaration order after the identity, type, canEqual and
   * base-class checks, and returns false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TestStatisticsEntity)) return false;
    final TestStatisticsEntity other = (TestStatisticsEntity) o;
    // The reverse canEqual call keeps equality symmetric with subclasses that restrict it.
    if (!other.canEqual((Object) this)) return false;
    if (!super.equals(o)) return false;
    if (this.getTestRecordNumber() != other.getTestRecordNumber()) return false;
    if (this.getBookId() != other.getBookId()) return false;
    if (this.getUseTime() != other.getUseTime()) return false;
    if (this.getSuggestTime() != other.getSuggestTime()) return false;
    if (this.getQuestionNumber() != other.getQuestionNumber()) return false;
    if (this.getCorrectNumber() != other.getCorrectNumber()) return false;
    if (this.getMaxGainScore() != other.getMaxGainScore()) return false;
    if (this.getMinUseTime() != other.getMinUseTime()) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof TestStatisticsEntity;
  }

  /**
   * bookId is the only long column, so it alone is folded. The seven int columns are added as they
   * are, each after multiplying the running value by 59 with int overflow.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + super.hashCode();
    result = result * PRIME + this.getTestRecordNumber();
    final long $bookId = this.getBookId();
    // For example, bookId 12 contributes (0 ^ 12) = 12. Only ids above the int range bring the
    // high half into play.
    result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
    result = result * PRIME + this.getUseTime();
    result = result * PRIME + this.getSuggestTime();
    result = result * PRIME + this.getQuestionNumber();
    result = result * PRIME + this.getCorrectNumber();
    result = result * PRIME + this.getMaxGainScore();
    result = result * PRIME + this.getMinUseTime();
    return result;
  }
}
