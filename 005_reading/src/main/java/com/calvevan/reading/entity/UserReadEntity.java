/*
 * Maps one row of df_user_read, recording that a user read a book. The row holds the word count,
 * the class, school, district and role at that time, and the creation day as text. The setters
 * store values unchecked, including createDay, which is not validated against the yyyy-MM-dd
 * pattern noted on the field. equals and hashCode cover all eight columns plus the base class, and
 * both handle null in the two String columns.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 用户阅读信息
 *
 */
@Entity
@Table(name = "df_user_read")
public class UserReadEntity extends BaseEntity {
  /**
   * 用户ID【df_user】
   */
  @Column
  private long userId;

  /**
   * 绘本ID
   */
  @Column
  private long bookId;
  /**
   * 阅读字数
   */
  @Column
  private int wordNumber;
  /**
   * 班级ID【df_class】
   */
  @Column
  private long classId;
  /**
   * 学校ID【df_school】
   */
  @Column
  private long schoolId;
  /**
   * 区域编码
   */
  @Column
  private String districtCode;

  /**
   * 用户角色ID【df_role】
   */
  @Column
  private long roleId;

  /**
   * 创建时间(yyyy-MM-dd)
   */
  @Column
  private String createDay;

  public long getUserId() {
    return userId;
  }

  public long getBookId() {
    return bookId;
  }

  public int getWordNumber() {
    return wordNumber;
  }

  public long getClassId() {
    return classId;
  }

  public long getSchoolId() {
    return schoolId;
  }

  public String getDistrictCode() {
    return districtCode;
  }

  public long getRoleId() {
    return roleId;
  }

  public String getCreateDay() {
    return createDay;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  /**
   * Any int is accepted, including 0 or a negative value. Nothing here sums word counts across
   * rows.
   */
  public void setWordNumber(int wordNumber) {
    this.wordNumber = wordNumber;
  }

  public void setClassId(long classId) {
    this.classId = classId;
  }

  public void setSchoolId(long schoolId) {
    this.schoolId = schoolId;
  }

  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }

  public void setRoleId(long roleId) {
    this.roleId = roleId;
  }

  /**
   * Accepts any string, including null or text in another layout. equals compares it exactly, so
   * the same day written differently counts as a different value.
   */
  public void setCreateDay(String createDay) {
    this.createDay = createDay;
  }

  @Override
  public String toString() {
    // Base-class state is not printed, and a null districtCode or createDay appears as the text
    // null.
    return "UserReadEntity(userId=" + this.getUserId() + ", bookId=" + this.getBookId() + ", wordNumber=" + this.getWordNumber() + ", classId=" + this.getClassId() + ", schoolId=" + this.getSchoolId() + ", districtCode=" + this.getDistrictCode() + ", roleId=" + this.getRoleId() + ", createDay=" + this.getCreateDay() + ")";
  }

  /**
   * Requires base-class equality, then compares the eight columns in declaration order and stops
   * at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserReadEntity)) return false;
    final UserReadEntity other = (UserReadEntity) o;
    // Letting the other side confirm it accepts this type keeps a.equals(b) and b.equals(a) in
    // agreement for subclasses.
    if (!other.canEqual((Object) this)) return false;
    if (!super.equals(o)) return false;
    if (this.getUserId() != other.getUserId()) return false;
    if (this.getBookId() != other.getBookId()) return false;
    if (this.getWordNumber() != other.getWordNumber()) return false;
    if (this.getClassId() != other.getClassId()) return false;
    if (this.getSchoolId() != other.getSchoolId()) return false;
    final Object this$districtCode = this.getDistrictCode();
    final Object other$districtCode = other.getDistrictCode();
    // Two null district codes are equal, and a null against a non-null code is unequal.
    if (this$districtCode == null ? other$districtCode != null : !this$districtCode.equals(other$districtCode)) return false;
    if (this.getRoleId() != other.getRoleId()) return false;
    final Object this$createDay = this.getCreateDay();
    final Object other$createDay = other.getCreateDay();
    // createDay is compared with String.equals, so the comparison is exact and case-sensitive.
    if (this$createDay == null ? other$createDay != null : !this$createDay.equals(other$createDay)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof UserReadEntity;
  }

  /**
   * Uses the same column order as equals, so equal instances always share a hash. Each long is
   * folded to an int, and each null String adds 0.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + super.hashCode();
    final long $userId = this.getUserId();
    // For example, userId 3 adds 3, while userId 4294967296 (high half 1, low half 0) also folds
    // to 1.
    result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
    final long $bookId = this.getBookId();
    result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
    result = result * PRIME + this.getWordNumber();
    final long $classId = this.getClassId();
    result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
    final long $schoolId = this.getSchoolId();
    result = result * PRIME + (int) ($schoolId >>> 32 ^ $schoolId);
    final Object $districtCode = this.getDistrictCode();
    result = result * PRIME + ($districtCode == null ? 0 : $districtCode.hashCode());
    final long $roleId = this.getRoleId();
    result = result * PRIME + (int) ($roleId >>> 32 ^ $roleId);
    final Object $createDay = this.getCreateDay();
    // A null createDay adds 0, the same as a null districtCode.
    result = result * PRIME + ($createDay == null ? 0 : $createDay.hashCode());
    return result;
  }
}
