/*
 * Maps one row of df_book_category_relate, pairing a book id with a book category id and an
 * orderNo integer. equals and hashCode add these three primitive fields to BaseEntity's own
 * equality, and toString prints just the three.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_book_category_relate")
public class BookCategoryRelateEntity extends BaseEntity {
    @Column
    private long bookId;

    @Column
    private long bookCategoryId;

    @Column
    private int orderNo;

    public long getBookId() {
        return bookId;
    }

    public long getBookCategoryId() {
        return bookCategoryId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookCategoryId(long bookCategoryId) {
        this.bookCategoryId = bookCategoryId;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "BookCategoryRelateEntity(bookId=" + this.getBookId() + ", bookCategoryId=" + this.getBookCategoryId() + ", orderNo=" + this.getOrderNo() + ")";
    }

    /**
     * All own fields are primitives, so after the canEqual and super.equals checks they are
     * compared with != and no null case arises.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BookCategoryRelateEntity)) return false;
        final BookCategoryRelateEntity other = (BookCategoryRelateEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getBookId() != other.getBookId()) return false;
        if (this.getBookCategoryId() != other.getBookCategoryId()) return false;
        if (this.getOrderNo() != other.getOrderNo()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BookCategoryRelateEntity;
    }

    /**
     * With super.hashCode() h, bookId 3, bookCategoryId 7 and orderNo 2, the result is (((59 + h)
     * * 59 + 3) * 59 + 7) * 59 + 2, wrapping on int overflow; ids from 0 to 2^31 - 1 fold to
     * themselves.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final long $bookId = this.getBookId();
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        final long $bookCategoryId = this.getBookCategoryId();
        result = result * PRIME + (int) ($bookCategoryId >>> 32 ^ $bookCategoryId);
        result = result * PRIME + this.getOrderNo();
        return result;
    }
}
