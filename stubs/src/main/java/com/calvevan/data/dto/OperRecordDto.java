package com.calvevan.data.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the data service's record of a user's operation (com.calvevan.data), sent to it
 * on Kafka.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperRecordDto implements Serializable {

    private long sourceId;

    private long userId;

    private long createrId;

    /** operation type */
    private int type;

    /** JSON with the operation's details */
    private String otherInfo;
}
