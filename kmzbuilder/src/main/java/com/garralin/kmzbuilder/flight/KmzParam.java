/*
 * Read-only values built by WaylineKmzBuilder.build: swath spacing, route angle and the
 * unprojected task polygon for the exporter.
 */
package com.garralin.kmzbuilder.flight;

import lombok.Builder;
import lombok.Getter;

import org.locationtech.jts.geom.Geometry;

/**
 * KMZ参数
 */
@Getter
@Builder
public final class KmzParam {
    private Double waylineInterval; //航线距离
    private Double angle;//航线角度
    private Geometry geometry;//原任务面
}
