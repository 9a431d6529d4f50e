/*
 * Models one KML Placemark element, which XStream serializes and deserializes through the aliases
 * on each field, with the custom fields in the wpml namespace. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. Each of the three constructors fills a different set
 * of defaults, and none of them calls another. XStream leaves null fields out of the XML, so which
 * constructor is used decides which elements appear in the output.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

@XStreamAlias("Placemark")
@Data
public final class KmlPlacemark {

    /**
     * 航点坐标类型
     */
    @XStreamAlias("Point")
    private KMLPoint point;

    /**
     * 多边形坐标类型
     */
    @XStreamAlias("Polygon")
    private KMLPolygon polygon;

    /**
     * 航点序号
     */
    @XStreamAlias("wpml:index")
    private Integer index;

    /**
     * 椭球高度
     */
    @XStreamAlias("wpml:ellipsoidHeight")
    private Float ellipsoidHeight;

    /**
     * 航点高度
     */
    @XStreamAlias("wpml:height")
    private Float height;

    /**
     * 执行高度
     */
    @XStreamAlias("wpml:executeHeight")
    private Float executeHeight;

    /**
     * 航点飞行速度
     * 默认值：5
     */
    @XStreamAlias("wpml:waypointSpeed")
    private Float waypointSpeed;

    /**
     * 倾斜摄影云台俯仰角
     */
    @XStreamAlias("wpml:inclinedGimbalPitch")
    private Float inclinedGimbalPitch;

    /**
     * 倾斜摄影飞行速度
     */
    @XStreamAlias("wpml:inclinedFlightSpeed")
    private Float inclinedFlightSpeed;

    /**
     * 航向参数
     */
    @XStreamAlias("wpml:waypointHeadingParam")
    private WaypointHeadingParam waypointHeadingParam;

    /**
     * 航点转弯参数
     */
    @XStreamAlias("wpml:waypointTurnParam")
    private WaypointTurnParam waypointTurnParam;

    /**
     * 是否使用全局高度
     * 0：使用此航点高度；
     * 1：使用全局高度；
     */
    @XStreamAlias("wpml:useGlobalHeight")
    private Integer useGlobalHeight;

    /**
     * 是否使用全局速度
     * 0：使用此航点速度；
     * 1：使用全局速度；
     */
    @XStreamAlias("wpml:useGlobalSpeed")
    private Integer useGlobalSpeed;

    /**
     * These three flags have no documentation. Only the no-arg constructor sets them, each to 1,
     * so the other constructors leave them null and they are not written.
     */
    @XStreamAlias("wpml:useGlobalHeadingParam")
    private Integer useGlobalHeadingParam;

    @XStreamAlias("wpml:useGlobalTurnParam")
    private Integer useGlobalTurnParam;

    @XStreamAlias("wpml:useStraightLine")
    private Integer useStraightLine;

    /**
     * 航点动作组信息
     */
    @XStreamImplicit
    @XStreamAlias("wpml:actionGroup")
    private List<WaylineActionGroup> actionGroups;

    /**
     * 是否为风险航点，默认值为 0
     */
    @XStreamAlias("wpml:isRisky")
    private Integer isRisky;

    /**
     * 方向
     */
    @XStreamAlias("wpml:direction")
    private Integer direction;

    /**
     * 航线边距
     */
    @XStreamAlias("wpml:margin")
    private Integer margin;

    /**
     * 拍照模式
     */
    @XStreamAlias("wpml:shootType")
    private String shootType;

    /**
     * 是否设置看向场景
     */
    @XStreamAlias("wpml:isLookAtSceneSet")
    private Integer isLookAtSceneSet;

    /**
     * 是否启用立面航线
     */
    @XStreamAlias("wpml:facadeWaylineEnable")
    private Integer facadeWaylineEnable;

    /**
     * 是否启用智能斜拍
     */
    @XStreamAlias("wpml:smartObliqueEnable")
    private Integer smartObliqueEnable;

    /**
     * 是否启用高程优化
     */
    @XStreamAlias("wpml:elevationOptimizeEnable")
    private Integer elevationOptimizeEnable;

    /**
     * 是否启用标定飞行
     */
    @XStreamAlias("wpml:caliFlightEnable")
    private Integer caliFlightEnable;

    /**
     * 航点工作类型
     */
    @XStreamAlias("wpml:waypointWorkType")
    private Integer waypointWorkType;

    /**
     * 航点云台朝向参数
     */
    @XStreamAlias("wpml:waypointGimbalHeadingParam")
    private WaypointGimbalHeadingParam waypointGimbalHeadingParam;

    /**
     * 重叠度
     */
    @XStreamAlias("wpml:overlap")
    private OverlapConfig overlap;

    /**
     * 是否启用快拼
     */
    @XStreamAlias("wpml:quickOrthoMappingEnable")
    private Integer quickOrthoMappingEnable;

    /**
     * 快拼云台俯仰角
     */
    @XStreamAlias("wpml:quickOrthoMappingPitch")
    private Float quickOrthoMappingPitch;

    /**
     * 智能斜拍云台俯仰角
     */
    @XStreamAlias("wpml:smartObliqueGimbalPitch")
    private Float smartObliqueGimbalPitch;

    /**
     * Sets defaults for a waypoint placemark: not risky, a speed of 5 (matching the documented
     * default), and the global height, speed, heading, turn and straight-line flags all set to 1.
     */
    public KmlPlacemark() {
        this.isRisky = 0;
        this.waypointSpeed = 5F;
        this.useGlobalHeight = 1;
        this.useGlobalSpeed = 1;
        this.useGlobalHeadingParam = 1;
        this.useGlobalTurnParam = 1;
        this.useStraightLine = 1;

        // Creates empty heading and turn parameter objects so these fields hold objects rather
        // than null, which lets callers set values on them without building them first.
        this.waypointHeadingParam = new WaypointHeadingParam();
        this.waypointTurnParam = new WaypointTurnParam();
    }

    /**
     * Sets only the gimbal heading field, so every other field, including isRisky and
     * waypointSpeed, stays null instead of taking its documented default.
     */
    public KmlPlacemark(WaypointGimbalHeadingParam waypointGimbalHeadingParam) {
        this.waypointGimbalHeadingParam=waypointGimbalHeadingParam;
    }

    /**
     * Sets defaults for a polygon placemark: margin 0, shoot type "distance", and the five enable
     * flags at 0. The point and waypoint fields stay null.
     */
    public KmlPlacemark(KMLPolygon polygon) {
        this.margin = 0;
        this.shootType = "distance";
        // The same polygon object is stored, not a copy, so later changes to it also show in this
        // placemark.
        this.polygon = polygon;

        this.isLookAtSceneSet = 0;
        this.facadeWaylineEnable = 0;
        this.smartObliqueEnable = 0;
        this.caliFlightEnable = 0;
        this.elevationOptimizeEnable = 0;
    }
}
