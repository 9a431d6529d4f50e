package com.garralin.kmzbuilder.model;

import lombok.Builder;
import lombok.Getter;
import org.locationtech.jts.geom.Geometry;

/**
 * 航线参数
 */
@Builder
@Getter
public final class KmzParam {

    /**
     * 航线间距(米)
     */
    private Double waylineInterval;

    /**
     * 航线角度(左右偏转)
     */
    private Double angle;

    /**
     * 任务区域几何
     */
    private Geometry geometry;

}
