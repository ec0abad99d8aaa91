/*
 * Names one note to delete by its id, its book id and its creator id. Each id is declared with a
 * lower bound of 1 for bean validation, and equals, hashCode and toString cover all three ids.
 */
package com.calvevan.reading.param;

import javax.validation.constraints.DecimalMin;

/**
 * @description 删除笔记
 */
public class NoteBizDeleteParam {
    @DecimalMin("1")
    private long id;
    @DecimalMin("1")
    private long bookId;
    @DecimalMin("1")
    private long createrId;

    public long getId() {
        return id;
    }

    public long getBookId() {
        return bookId;
    }

    public long getCreaterId() {
        return createrId;
    }

    /**
     * Setters accept any long, including 0 and negative values. Only a validation run catches
     * them.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    /**
     * Equal when all three ids match, and canEqual keeps the check symmetric with subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoteBizDeleteParam)) return false;
        final NoteBizDeleteParam other = (NoteBizDeleteParam) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getBookId() != other.getBookId()) return false;
        if (this.getCreaterId() != other.getCreaterId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NoteBizDeleteParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $id = this.getId();
        // Each id is folded to an int by xoring its two 32-bit halves. For example, id 7, bookId 3
        // and createrId 2 give ((1*59+7)*59+3)*59+2 = 229925.
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        final long $bookId = this.getBookId();
        result = result * PRIME + (int) ($bookId >>> 32 ^ $bookId);
        final long $createrId = this.getCreaterId();
        result = result * PRIME + (int) ($createrId >>> 32 ^ $createrId);
        return result;
    }

    public String toString() {
        return "NoteBizDeleteParam(id=" + this.getId() + ", bookId=" + this.getBookId() + ", createrId=" + this.getCreaterId() + ")";
    }
}
