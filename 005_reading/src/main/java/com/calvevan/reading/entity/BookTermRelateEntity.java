/*
 * Maps one row of the df_book_term_relate table, linking a book id to a term code with an order
 * number; Lombok generates the accessors and equality.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "df_book_term_relate")
public class BookTermRelateEntity extends BaseEntity {

    @Column
    private long bookId;

    @Column
    private String termCode;

    @Column
    private int orderNo;
}
