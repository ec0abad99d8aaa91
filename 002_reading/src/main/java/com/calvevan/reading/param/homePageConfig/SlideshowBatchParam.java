/*
 * Wraps a list of slideshow update parameters for one batch request.
 */
package com.calvevan.reading.param.homePageConfig;

import lombok.Data;

import java.util.List;

@Data
public class SlideshowBatchParam {
    private List<SlideshowUpdateParam> updateParams;
}
