/*
 * Bookshelf entry extended with a format type and two path strings. Equality ignores inherited
 * fields.
 */
package com.calvevan.reading.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName BookshelfBizDto
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookshelfBizDto extends BookshelfDto {

	private String formatType;

	private String path;

	private String pathUrl;

}
