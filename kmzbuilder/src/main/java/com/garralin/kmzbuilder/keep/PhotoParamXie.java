/*
 * Holds the photo settings for the oblique route and adds a gimbal pitch angle. It can be built
 * directly or derived from a PhotoParam.
 */
package com.garralin.kmzbuilder.keep;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class PhotoParamXie {


    @Builder.Default
    private Double gsd = defaultGsd(); // 地面分辨率, 单位：厘米/像素

    @Builder.Default
    private Double sideRatio = defaultSideRatio(); // 旁向重叠率

    @Builder.Default
    private Double courseRatio = defaultCourseRatio(); // 航向重叠率

    @Builder.Default
    private Double yuntai = defaultYuntai(); // 云台俯仰角度, 单位：度

    /**
     * Copies both overlap ratios and multiplies gsd by the square root of two, so 5 becomes about
     * 7.07. Pitch is fixed at -45. startIndex and angle are not carried over. A null photoParam,
     * or a null gsd when it is unboxed, throws NullPointerException.
     */
    public static PhotoParamXie fromPhotoParam(PhotoParam photoParam) {
        return PhotoParamXie.builder()
                .sideRatio(photoParam.getSideRatio())
                .courseRatio(photoParam.getCourseRatio())
                .gsd(photoParam.getGsd() * Math.sqrt(2))
                .yuntai(-45D)
                .build();
    }

    private static Double defaultGsd() {
        return 5D;
    }

    private static Double defaultSideRatio() {
        return 0.3;
    }

    private static Double defaultCourseRatio() {
        return 0.5;
    }

    private static Double defaultYuntai() {
        return -45D;
    }

}
