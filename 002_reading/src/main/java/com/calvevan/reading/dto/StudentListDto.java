/*
 * Holds student DTOs in two lists: those who submitted and those who didn't.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StudentListDto implements Serializable {
    List<StudentDto> Submitteds;
    List<StudentDto> NotSubmitteds;

}
