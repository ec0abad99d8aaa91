/*
 * Holds the input for adding a book's detail text. It carries Bean Validation constraints that a
 * validator can check before the values are used.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

 @ToString
 @EqualsAndHashCode
 @NoArgsConstructor
 public class BookDetailAddParam extends BaseParam{ 
    
    @Getter
    @Setter
    @NotNull
    private String preface;
    
    @Getter
    @Setter
    private String recommend;
    
    /**
     * Requires a bookId of at least 1, so an unset field's default of 0 fails validation.
     */
    @Getter
    @Setter
    @DecimalMin(value="1") 
    private long bookId;
    
    @Getter
    @Setter
    private long createrId;
    
    public BookDetailAddParam(String preface,String recommend,long bookId){
        this.preface = preface;
        this.bookId = bookId;
        this.recommend = recommend;
    }
 }
