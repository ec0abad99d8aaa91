/*
 * Maps one row of df_test_question_relate to a mutable JPA entity that ties a question to a test
 * record and a book, with orderNo as its position. The setters store values without checks.
 * equals, hashCode and toString read the fields back through the getters, so their results reflect
 * the fields as they are at call time.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 测试题关联关系表
 *
 */
@Entity
@Table(name = "df_test_question_relate")
public class TestQuestionRelateEntity extends BaseEntity {
  /**
   * 绘本ID
   */
  @Column
  private long bookId;

  /**
   * 测试记录ID【df_test_record】
   */
  @Column
  private long testRecordId;

  /**
   * 题目ID
   */
  @Column
  private long questionId;

  /**
   * 题目编号
   */
  @Column
  private int orderNo;

  public long getBookId() {
    return bookId;
  }

  public long getTestRecordId() {
    return testRecordId;
  }

  public long getQuestionId() {
    return questionId;
  }

  public int getOrderNo() {
    return orderNo;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  public void setTestRecordId(long testRecordId) {
    this.testRecordId = testRecordId;
  }

  public void setQuestionId(long questionId) {
    this.questionId = questionId;
  }

  public void setOrderNo(int orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public String toString() {
    return "TestQuestionRelateEntity(bookId=" + this.getBookId() + ", testRecordId=" + this.getTestRecordId() + ", questionId=" + this.getQuestionId() + ", orderNo=" + this.getOrderNo() + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TestQuestionRelateEntity)) return false;
    final TestQuestionRelateEntity other = (TestQuestionRelateEntity) o;
    // The reverse canEqual call keeps equality symmetric: if a subclass's canEqual rejects this
    // type, both a.equals(b) and b.equals(a) return false.
    if (!other.canEqual((Object) this)) return false;
    // The base class must also report equality, so two relations with the same four values but
    // different base-class state are unequal.
    if (!super.equals(o)) return false;
    if (this.getBookId() != other.getBookId()) return false;
    if (this.getTestRecordId() != other.getTestRecordId()) return false;
    if (this.getQuestionId() != other.getQuestionId()) return false;
    if (this.getOrderNo() != other.getOrderNo()) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof TestQuestionRelateEntity;
  }

  /**
   * Mixes the base hash and the four fields in the order equals compares them. Each step
   * multiplies by 59 and wraps on int overflow. Because every field has a setter, changing one on
   * an entity that is already a HashSet member or HashMap key changes its hash and leaves it
   * unreachable there.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + super.hashCode();
    final long $bookId = this.getBookId();
    // A long is folded to an int by XOR of its high and low halves. For example, bookId 5 gives 0
    // ^ 5 = 5, while bookId 4294967297 (high half 1, low half 1) gives 0.
    result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
    final long $testRecordId = this.getTestRecordId();
    result = result * PRIME + (int) ($testRecordId >>> 32 ^ $testRecordId);
    final long $questionId = this.getQuestionId();
    result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
    result = result * PRIME + this.getOrderNo();
    return result;
  }
}
