package com.garralin.kmzbuilder.model;

import lombok.Builder;
import lombok.Getter;

/**
 * 倾斜影像参数
 */
@Builder
@Getter
public final class PhotoParamXie {

    /**
     * 分辨率
     */
    @Builder.Default
    private Double gsd = 5.0;

    /**
     * 旁向重叠率
     */
    @Builder.Default
    private Double sideRatio = 0.30;

    /**
     * 航向重叠率
     */
    @Builder.Default
    private Double courseRatio = 0.50;

    /**
     * 倾斜角度
     */
    @Builder.Default
    private Double yuntai = -45.0;
}
