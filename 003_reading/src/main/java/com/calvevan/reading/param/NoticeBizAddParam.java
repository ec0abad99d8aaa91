/*
 * Notice creation request that adds target class ids and attachment entries to the inherited
 * notice fields.
 */
package com.calvevan.reading.param;

import com.calvevan.reading.param.notice.NoticeAddParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality and hash code ignore the inherited notice fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class NoticeBizAddParam extends NoticeAddParam {

    private List<Long> classIds;

    private List<EnclosureAddParam> enclosureAddParams;
}
