package com.garralin.kmzbuilder.model;

import lombok.Builder;
import lombok.Getter;

/**
 * 目标参数
 */
@Builder
@Getter
final public class Target {

    /**
     * 目标任务区域的wkt
     */
    private String wkt;

    /**
     * 目标区域坐标系
     */
    @Builder.Default
    private Integer srid = 4490;

}
