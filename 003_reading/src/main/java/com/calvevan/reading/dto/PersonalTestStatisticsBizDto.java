/*
 * Serializable holder for one person's gained score, used time, test count and note count, plus a
 * test status flag.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import java.io.Serializable;

@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class PersonalTestStatisticsBizDto implements Serializable {
    private int myGainScore;

    private int myUseTime;

    private int myTestNumber;

    private int myNoteNumber;

    /**
     * Stays false unless set, or unless the all-arguments constructor is passed true.
     */
    private boolean testStatus = false;
}
