/*
 * Book data extended with a primitive bookId, which is 0 when unset.
 */
package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ActivityBookBizDto extends BookDto {

    private long bookId;
}
