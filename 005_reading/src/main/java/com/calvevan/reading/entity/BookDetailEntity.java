/*
 * Maps one row of df_book_detail, holding a preface and a recommend text for the book whose id is
 * bookId. equals and hashCode extend BaseEntity's with these three fields; toString prints them
 * but leaves out inherited state.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_book_detail")
public class BookDetailEntity extends BaseEntity {
    /**
     * Stored as a primitive long, so an unset bookId reads as 0 rather than null.
     */
    @Column
    private long bookId;

    @Column
    private String preface;

    @Column
    private String recommend;

    public long getBookId() {
        return bookId;
    }

    public String getPreface() {
        return preface;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    @Override
    public String toString() {
        return "BookDetailEntity(bookId=" + this.getBookId() + ", preface=" + this.getPreface() + ", recommend=" + this.getRecommend() + ")";
    }

    /**
     * preface and recommend are checked for null first: two nulls match, and a null against a set
     * value fails without calling equals on null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BookDetailEntity)) return false;
        final BookDetailEntity other = (BookDetailEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getBookId() != other.getBookId()) return false;
        final Object this$preface = this.getPreface();
        final Object other$preface = other.getPreface();
        if (this$preface == null ? other$preface != null : !this$preface.equals(other$preface)) return false;
        final Object this$recommend = this.getRecommend();
        final Object other$recommend = other.getRecommend();
        if (this$recommend == null ? other$recommend != null : !this$recommend.equals(other$recommend)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BookDetailEntity;
    }

    /**
     * bookId is folded by xoring its upper and lower 32 bits, so 4294967296 (2^32) becomes 1 ^
     * 4294967296 = 4294967297, whose low int bits give 1; a null text adds 0.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $bookId = this.getBookId();
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        final Object $preface = this.getPreface();
        result = result * PRIME + ($preface == null ? 0 : $preface.hashCode());
        final Object $recommend = this.getRecommend();
        result = result * PRIME + ($recommend == null ? 0 : $recommend.hashCode());
        return result;
    }
}
