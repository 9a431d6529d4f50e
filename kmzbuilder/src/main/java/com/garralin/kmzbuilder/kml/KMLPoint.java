/*
 * Holds a point's coordinate text for the XML coordinates element.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

@Data
public class KMLPoint {

    /** 点坐标 */
    @XStreamAlias("coordinates")
    private String coordinates;
}
