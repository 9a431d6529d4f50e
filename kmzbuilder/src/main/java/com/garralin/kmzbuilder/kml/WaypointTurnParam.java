/*
 * Holds a waypoint's turn mode and damping distance as wpml XML elements; the constructor supplies
 * defaults that the Lombok setters can replace.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

@Data
public class WaypointTurnParam {
  @XStreamAlias("wpml:waypointTurnMode")
  private String waypointTurnMode;
  
  @XStreamAlias("wpml:waypointTurnDampingDist")
  private Float waypointTurnDampingDist;
  
  public WaypointTurnParam() {
    this.waypointTurnMode = "toPointAndStopWithDiscontinuityCurvature";
    this.waypointTurnDampingDist = Float.valueOf(0.2F);
  }
}
