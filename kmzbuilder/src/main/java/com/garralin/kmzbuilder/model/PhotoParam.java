package com.garralin.kmzbuilder.model;

import lombok.Builder;
import lombok.Getter;

/**
 * 影像参数
 */
@Builder
@Getter
public final class PhotoParam {

    /**
     * 分辨率
     */
    @Builder.Default
    private Double gsd = 5.0;

    /**
     * 旁向重叠率
     */
    @Builder.Default
    private Double sideRatio = 0.3;

    /**
     * 航向重叠率
     */
    @Builder.Default
    private Double courseRatio = 0.5;

    /**
     * 起始影像编号
     */
    @Builder.Default
    private Integer startIndex = -1;

    /**
     * 角度
     */
    @Builder.Default
    private Double angle = null;
}
