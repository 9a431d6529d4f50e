/*
 * Holds the photo settings for a flight route. Any field not set on the builder takes its helper's
 * default: gsd 5, side ratio 0.3 and course ratio 0.5.
 */
package com.garralin.kmzbuilder.keep;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class PhotoParam {

    @Builder.Default
    private Double gsd = defaultGsd(); // 地面分辨率, 单位：厘米/像素

    @Builder.Default
    private Double sideRatio = defaultSideRatio(); // 旁向重叠率

    @Builder.Default
    private Double courseRatio = defaultCourseRatio(); // 航向重叠率

    @Builder.Default
    private Integer startIndex = defaultStartIndex(); // 起始曝光点序号

    @Builder.Default
    private Double angle = defaultAngle(); // 航带方向角度, 单位：度

    private static Double defaultGsd() {
        return 5D;
    }

    private static Double defaultSideRatio() {
        return 0.3;
    }

    private static Double defaultCourseRatio() {
        return 0.5;
    }

    /**
     * startIndex defaults to -1, not null.
     */
    private static Integer defaultStartIndex() {
        return -1;
    }

    /**
     * angle has no real default, so getAngle returns null unless the builder sets it.
     */
    private static Double defaultAngle() {
        return null;
    }

}
