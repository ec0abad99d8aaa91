package com.calvevan.recite.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the recite service's recording update parameter (com.calvevan.recite): sets the
 * praise count.
 */
@Data
public class ReciteRecordUpdateParam implements Serializable {

    private long id;

    private int priseNumber;
}
