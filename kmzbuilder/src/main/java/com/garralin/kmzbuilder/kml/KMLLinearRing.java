/*
 * Holds a ring's coordinate text, written as the XML coordinates element.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

@Data
public class KMLLinearRing {

    /** 点坐标 */
    @XStreamAlias("coordinates")
    private String coordinates;
}
