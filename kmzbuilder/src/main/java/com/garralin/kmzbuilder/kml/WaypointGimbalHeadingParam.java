/*
 * Carries a waypoint's gimbal pitch and yaw as wpml XML elements, with Lombok accessors and both
 * angles starting at zero.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

@Data
public class WaypointGimbalHeadingParam {
    @XStreamAlias("wpml:waypointGimbalPitchAngle")
    private Integer waypointGimbalPitchAngle;

    @XStreamAlias("wpml:waypointGimbalYawAngle")
    private Integer waypointGimbalYawAngle;

    public WaypointGimbalHeadingParam() {
        this.waypointGimbalPitchAngle = Integer.valueOf(0);
        this.waypointGimbalYawAngle = Integer.valueOf(0);
    }
}
