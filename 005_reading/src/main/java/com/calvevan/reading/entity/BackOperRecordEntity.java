/*
 * Maps one row of df_back_oper_record holding a type code, a source id and two text values,
 * fullName and otherInfo. equals and hashCode extend BaseEntity's with all four fields, while
 * toString shows only these four.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_back_oper_record")
public class BackOperRecordEntity extends BaseEntity {

    /**
     * No field carries a column name, so each column name is derived from its field name; type and
     * sourceId read as 0 until set.
     */
    @Column
    private int type;

    @Column
    private long sourceId;

    @Column
    private String fullName;

    @Column
    private String otherInfo;

    public int getType() {
        return type;
    }

    public long getSourceId() {
        return sourceId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    @Override
    public String toString() {
        return "BackOperRecordEntity(type=" + this.getType() + ", sourceId=" + this.getSourceId() + ", fullName=" + this.getFullName() + ", otherInfo=" + this.getOtherInfo() + ")";
    }

    /**
     * canEqual is asked of the other object, keeping equals symmetric when a subclass narrows it;
     * super.equals brings in inherited state, and the two strings compare null-safely, so
     * both-null matches but null against any non-null value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BackOperRecordEntity)) return false;
        final BackOperRecordEntity other = (BackOperRecordEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getSourceId() != other.getSourceId()) return false;
        final Object this$fullName = this.getFullName();
        final Object other$fullName = other.getFullName();
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        final Object this$otherInfo = this.getOtherInfo();
        final Object other$otherInfo = other.getOtherInfo();
        if (this$otherInfo == null ? other$otherInfo != null : !this$otherInfo.equals(other$otherInfo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BackOperRecordEntity;
    }

    /**
     * Each step is result * 59 + part: with super.hashCode() h and type 2, the first two steps
     * give (59 + h) * 59 + 2; sourceId is folded by xoring its two 32-bit halves and null strings
     * add 0.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        result = result * PRIME + this.getType();
        final long $sourceId = this.getSourceId();
        result = result * PRIME + (int) ($sourceId >>> 32 ^ $sourceId);
        final Object $fullName = this.getFullName();
        result = result * PRIME + ($fullName == null ? 0 : $fullName.hashCode());
        final Object $otherInfo = this.getOtherInfo();
        result = result * PRIME + ($otherInfo == null ? 0 : $otherInfo.hashCode());
        return result;
    }
}
