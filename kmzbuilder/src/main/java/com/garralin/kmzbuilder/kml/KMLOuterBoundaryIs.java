/*
 * Wraps one linear ring as the outer boundary of a polygon.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

@Data
public class KMLOuterBoundaryIs {

    /** 线性环 */
    @XStreamAlias("LinearRing")
    private KMLLinearRing linearRing;
}
