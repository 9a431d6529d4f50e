/*
 * Holds one wayline as a KMLFolderContent, written as a Folder element. It carries template and
 * wayline IDs, the height mode, distance, duration, flight speed, an optional start action group
 * and the waypoint placemarks, which are written as repeated Placemark elements. Distance and
 * duration default to 0.0 and are not computed here, so they must be set from outside. Speed
 * defaults to 10.0.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 航线结构对象
 */
@Data
@XStreamAlias("Folder")
public final class WaylineFolder implements KMLFolderContent {

    /**
     * 模板 ID
     */
    @XStreamAlias("wpml:templateId")
    private Integer templateId = 0;

    /**
     * 执行高度模式
     */
    @XStreamAlias("wpml:executeHeightMode")
    private String executeHeightMode = "relativeToStartPoint";

    /**
     * 航线 ID
     */
    @XStreamAlias("wpml:waylineId")
    private Integer waylineId = 0;

    /**
     * 航线长度
     */
    @XStreamAlias("wpml:distance")
    private Float distance = 0.0f;

    /**
     * 预计飞行时间
     */
    @XStreamAlias("wpml:duration")
    private Float duration = 0.0f;

    /**
     * 飞行速度
     */
    @XStreamAlias("wpml:autoFlightSpeed")
    private Float autoFlightSpeed = 10.0f;

    /**
     * 开始动作组
     */
    @XStreamAlias("wpml:startActionGroup")
    private StartActionGroup startActionGroup;

    /**
     * 航点数据集合
     */
    @XStreamAlias("Placemark")
    @XStreamImplicit
    private List<KmlPlacemark> placemarks;

    @Override
    public final String toString() {
        // Prints every placemark through the list's toString, so the output grows with the number
        // of waypoints. The nested start action group prints through its Lombok-generated
        // toString.
        return "KMLWaylineFolder(templateId=" + getTemplateId() + ", executeHeightMode=" + getExecuteHeightMode()
                + ", waylineId=" + getWaylineId() + ", distance=" + getDistance() + ", duration=" + getDuration()
                + ", autoFlightSpeed=" + getAutoFlightSpeed() + ", startActionGroup=" + getStartActionGroup()
                + ", placemarks=" + getPlacemarks() + ")";
    }
}
