/*
 * Models the template Folder element with waypoint defaults: flight speed, height, turn mode,
 * coordinate and payload parameters, and the placemarks. The fields map to wpml-prefixed elements.
 * The placemark list is written as repeated Placemark elements placed directly inside the folder,
 * with no element wrapping the list.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

import lombok.Data;

/**
 * KMLRootNode> Document> Folder 标签
 *
 */
@Data
public final class KMLTemplateFolder implements KMLFolderContent {

    @XStreamAlias("wpml:templateType")
    private String templateType;

    @XStreamAlias("wpml:templateId")
    private Integer templateId = 0;

    @XStreamAlias("wpml:waylineCoordinateSysParam")
    private WaylineCoordinateParam waylineCoordinateSysParam;

    @XStreamAlias("wpml:autoFlightSpeed")
    private Float autoFlightSpeed;

    @XStreamAlias("wpml:globalHeight")
    private Float globalHeight;

    @XStreamAlias("wpml:caliFlightEnable")
    private Integer caliFlightEnable;

    @XStreamAlias("wpml:gimbalPitchMode")
    private String gimbalPitchMode;

    @XStreamAlias("wpml:globalWaypointHeadingParam")
    private WaypointHeadingParam globalWaypointHeadingParam;

    @XStreamAlias("wpml:globalWaypointTurnMode")
    private String globalWaypointTurnMode = "toPointAndStopWithDiscontinuityCurvature";

    @XStreamAlias("wpml:globalUseStraightLine")
    private Integer globalUseStraightLine;

    @XStreamAlias("Placemark")
    @XStreamImplicit
    private List<KmlPlacemark> placemarks;

    @XStreamAlias("wpml:payloadParam")
    private WaylinePayloadParam payloadParam;

    /**
     * The default set gives the waypoint type, speed 10 and height 100, turns on the calibration
     * flight and straight lines (1), and creates new payload and coordinate parameter objects.
     */
    public KMLTemplateFolder(){
        autoFlightSpeed = 10F;
        caliFlightEnable = 1;
        templateType = "waypoint";
        globalHeight = 100F;
        globalUseStraightLine = 1;
        payloadParam = new WaylinePayloadParam();
        waylineCoordinateSysParam = new WaylineCoordinateParam();
    }

    /**
     * Sets only the speed, the given type and the parameter objects, and passes the relative
     * height on to the coordinate parameters; the height, calibration and straight-line fields
     * stay null.
     */
    public KMLTemplateFolder(String type, Float relativeHeight){
        autoFlightSpeed = 10F;
        this.templateType = type;
        this.payloadParam = new WaylinePayloadParam();
        this.waylineCoordinateSysParam = new WaylineCoordinateParam(relativeHeight);
    }
}
