/*
 * Holds filters for listing notices; every field is a boxed Long, so an unset field stays null
 * rather than 0.
 */
package com.calvevan.reading.param.notice;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class NoticeListParam  implements Serializable {
    private  Long  userId;
    private  Long  noticeId;
    private  Long  createrId;
    private  Long  classId;
    private  Long readLabel;

    /**
     * Sets only the notice id and read label; the other three fields stay null.
     */
    public NoticeListParam(Long noticeId, Long readLabel) {
        this.noticeId = noticeId;
        this.readLabel = readLabel;
    }
}
