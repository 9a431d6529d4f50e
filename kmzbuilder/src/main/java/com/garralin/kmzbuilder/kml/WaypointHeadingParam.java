/*
 * Describes a waypoint's heading settings as wpml XML elements through XStream aliases, with
 * Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

@Data
public class WaypointHeadingParam {
    @XStreamAlias("wpml:waypointHeadingMode")
    private String waypointHeadingMode;

    @XStreamAlias("wpml:waypointHeadingAngle")
    private Double waypointHeadingAngle;

    @XStreamAlias("wpml:waypointPoiPoint")
    private String waypointPoiPoint;

    /**
     * Unlike the other fields, the constructor leaves this one null until a caller sets it.
     */
    @XStreamAlias("wpml:waypointHeadingAngleEnable")
    private Integer waypointHeadingAngleEnable;

    @XStreamAlias("wpml:waypointHeadingPathMode")
    private String waypointHeadingPathMode;

    @XStreamAlias("wpml:waypointHeadingPoiIndex")
    private Integer waypointHeadingPoiIndex;

    public WaypointHeadingParam() {
        this.waypointHeadingMode = "followWayline";
        this.waypointHeadingAngle = Double.valueOf(0.0D);
        // The point of interest is a single comma-separated string of three numbers rather than
        // separate numeric fields.
        this.waypointPoiPoint = "0.000000,0.000000,0.000000";
        this.waypointHeadingPathMode = "followBadArc";
        this.waypointHeadingPoiIndex = Integer.valueOf(0);
    }
}
