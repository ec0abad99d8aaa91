/*
 * Maps one row of df_book_catalog_content, linking a book catalog entry by its numeric id and its
 * code to an intro text and a content path. equals and hashCode build on BaseEntity's versions and
 * cover all four fields, so two objects with the same inherited state and field values compare
 * equal and hash alike.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "df_book_catalog_content")
public class BookCatalogContentEntity extends BaseEntity {
    /**
     * bookCatalogId and bookCatalogCode both identify the catalog entry; nothing in this class
     * checks that they refer to the same one.
     */
    @Column
    private long bookCatalogId;

    @Column
    private String intro;

    @Column
    private String contentPath;

    @Column
    private String bookCatalogCode;

    public long getBookCatalogId() {
        return bookCatalogId;
    }

    public String getIntro() {
        return intro;
    }

    public String getContentPath() {
        return contentPath;
    }

    public String getBookCatalogCode() {
        return bookCatalogCode;
    }

    public void setBookCatalogId(long bookCatalogId) {
        this.bookCatalogId = bookCatalogId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public void setBookCatalogCode(String bookCatalogCode) {
        this.bookCatalogCode = bookCatalogCode;
    }

    @Override
    public String toString() {
        return "BookCatalogContentEntity(bookCatalogId=" + this.getBookCatalogId() + ", intro=" + this.getIntro() + ", contentPath=" + this.getContentPath() + ", bookCatalogCode=" + this.getBookCatalogCode() + ")";
    }

    /**
     * After the canEqual and super.equals checks, the id is compared by value and the three
     * strings by equals, where a null matches only another null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BookCatalogContentEntity)) return false;
        final BookCatalogContentEntity other = (BookCatalogContentEntity) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getBookCatalogId() != other.getBookCatalogId()) return false;
        final Object this$intro = this.getIntro();
        final Object other$intro = other.getIntro();
        if (this$intro == null ? other$intro != null : !this$intro.equals(other$intro)) return false;
        final Object this$contentPath = this.getContentPath();
        final Object other$contentPath = other.getContentPath();
        if (this$contentPath == null ? other$contentPath != null : !this$contentPath.equals(other$contentPath))
            return false;
        final Object this$bookCatalogCode = this.getBookCatalogCode();
        final Object other$bookCatalogCode = other.getBookCatalogCode();
        if (this$bookCatalogCode == null ? other$bookCatalogCode != null : !this$bookCatalogCode.equals(other$bookCatalogCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BookCatalogContentEntity;
    }

    /**
     * If intro, contentPath and bookCatalogCode are all null, the last three steps each just
     * multiply the running result by 59 and add 0.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Every field is mutable through its setter and feeds the hash, so changing one after
        // storing the entity in a hash-based collection leaves it under its old hash.
        result = result * PRIME + super.hashCode();
        final long $bookCatalogId = this.getBookCatalogId();
        result = result * PRIME + (int) ($bookCatalogId >>> 32 ^ $bookCatalogId);
        final Object $intro = this.getIntro();
        result = result * PRIME + ($intro == null ? 0 : $intro.hashCode());
        final Object $contentPath = this.getContentPath();
        result = result * PRIME + ($contentPath == null ? 0 : $contentPath.hashCode());
        final Object $bookCatalogCode = this.getBookCatalogCode();
        result = result * PRIME + ($bookCatalogCode == null ? 0 : $bookCatalogCode.hashCode());
        return result;
    }
}
