/*
 * Nadir photo settings with builder defaults. A null or negative angle lets WaylineKmzBuilder
 * derive the swath direction, and startIndex −1 starts at the nearest swath endpoint.
 */
package com.garralin.kmzbuilder.flight;

import lombok.Builder;
import lombok.Getter;

/**
 * 光摄参数
 */
@Builder
@Getter
public final class PhotoParam {
    @Builder.Default
    private Double gsd = 5.0;//地面分辨率
    @Builder.Default
    private Double sideRatio = 0.3;//航线重叠率
    @Builder.Default
    private Double courseRatio = 0.5;//航向重叠率
    @Builder.Default
    private Integer startIndex = -1;//起始航点索引
    @Builder.Default
    private Double angle = null;//航线角度

}
