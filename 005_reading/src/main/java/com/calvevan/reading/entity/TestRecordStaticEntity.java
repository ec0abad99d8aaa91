/*
 * Maps one row of rs_test_record_person_day_static, which pairs a test count with category, grade,
 * class, school and district columns and a batch date kept as text. Two of the columns are
 * Strings, so equals and hashCode handle null: two nulls match, and a null adds 0 to the hash.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "rs_test_record_person_day_static")
public class TestRecordStaticEntity extends BaseEntity {

  @Column
  private long bookCategory;
  @Column
  private long grades;
  @Column
  private long classId;
  @Column
  private long schoolId;
  /**
   * May be null. String.equals compares it exactly and case-sensitively, so codes differing only
   * in letter case are unequal.
   */
  @Column
  private String districtCode;
  /**
   * An int, so hashCode adds it directly instead of folding it like the long columns.
   */
  @Column
  private int testNumber;
  /**
   * Stored as text with no format check. Two values naming the same batch in different layouts
   * therefore compare unequal.
   */
  @Column
  private String batchDate;

  public long getBookCategory() {
    return this.bookCategory;
  }

  public long getGrades() {
    return this.grades;
  }

  public long getClassId() {
    return this.classId;
  }

  public long getSchoolId() {
    return this.schoolId;
  }

  public String getDistrictCode() {
    return this.districtCode;
  }

  public int getTestNumber() {
    return this.testNumber;
  }

  public String getBatchDate() {
    return this.batchDate;
  }

  public void setBookCategory(long bookCategory) {
    this.bookCategory = bookCategory;
  }

  public void setGrades(long grades) {
    this.grades = grades;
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

  public void setTestNumber(int testNumber) {
    this.testNumber = testNumber;
  }

  public void setBatchDate(String batchDate) {
    this.batchDate = batchDate;
  }

  @Override
  public String toString() {
    // A null districtCode or batchDate prints as the text null.
    return "TestRecordStaticEntity(bookCategory=" + this.getBookCategory() + ", grades=" + this.getGrades() + ", classId=" + this.getClassId() + ", schoolId=" + this.getSchoolId() + ", districtCode=" + this.getDistrictCode() + ", testNumber=" + this.getTestNumber() + ", batchDate=" + this.getBatchDate() + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TestRecordStaticEntity)) return false;
    final TestRecordStaticEntity other = (TestRecordStaticEntity) o;
    if (!other.canEqual((Object) this)) return false;
    // Base-class equality is required before any column here is compared.
    if (!super.equals(o)) return false;
    if (this.getBookCategory() != other.getBookCategory()) return false;
    if (this.getGrades() != other.getGrades()) return false;
    if (this.getClassId() != other.getClassId()) return false;
    if (this.getSchoolId() != other.getSchoolId()) return false;
    final Object this$districtCode = this.getDistrictCode();
    final Object other$districtCode = other.getDistrictCode();
    // The ternary calls equals only on a non-null value. A null on this side matches only a null
    // on the other.
    if (this$districtCode == null ? other$districtCode != null : !this$districtCode.equals(other$districtCode)) return false;
    if (this.getTestNumber() != other.getTestNumber()) return false;
    final Object this$batchDate = this.getBatchDate();
    final Object other$batchDate = other.getBatchDate();
    if (this$batchDate == null ? other$batchDate != null : !this$batchDate.equals(other$batchDate)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof TestRecordStaticEntity;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + super.hashCode();
    final long $bookCategory = this.getBookCategory();
    result = result * PRIME + (int) ($bookCategory >>> 32 ^ $bookCategory);
    final long $grades = this.getGrades();
    result = result * PRIME + (int) ($grades >>> 32 ^ $grades);
    final long $classId = this.getClassId();
    result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
    final long $schoolId = this.getSchoolId();
    result = result * PRIME + (int) ($schoolId >>> 32 ^ $schoolId);
    final Object $districtCode = this.getDistrictCode();
    // A null districtCode adds 0, which agrees with equals treating two nulls as equal.
    result = result * PRIME + ($districtCode == null ? 0 : $districtCode.hashCode());
    result = result * PRIME + this.getTestNumber();
    final Object $batchDate = this.getBatchDate();
    // batchDate is hashed the same way, so instances differing only in batch text usually land in
    // different hash buckets.
    result = result * PRIME + ($batchDate == null ? 0 : $batchDate.hashCode());
    return result;
  }
}
