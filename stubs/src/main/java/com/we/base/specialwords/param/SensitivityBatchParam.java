package com.we.base.specialwords.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the sensitive-word service's batch parameter (com.we.base.specialwords).
 */
@Data
public class SensitivityBatchParam implements Serializable {

    private List<Long> ids;
}
