/*
 * Carries the waypoint coordinate system, height reference and surface-follow settings, which
 * XStream serializes under the wpml-prefixed alias on each field. Lombok supplies the accessors
 * and a no-argument constructor, and that constructor leaves globalShootHeight null.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WaylineCoordinateParam {
    

    /**
     * 航点坐标系
     * 默认：WGS84
     */
    @XStreamAlias("wpml:coordinateMode")
    private String coordinateMode = "WGS84";
    
    /**
     *  飞行器高度参考
     *  默认：relativeToStartPoint（相对起飞点高度）
     */
    @XStreamAlias("wpml:heightMode")
    private String heightMode = "relativeToStartPoint";
    
    /**
     * 全局航线高度
     * 构造时未给出高度则为 180
     */
    @XStreamAlias("wpml:globalShootHeight")
    private Double globalShootHeight;

    /**
     * 是否开启实时仿地飞行
     */
    @XStreamAlias("wpml:isRealtimeSurfaceFollow")
    private Integer isRealtimeSurfaceFollow;
    
    /**
     * 是否开启仿地模式
     */
    @XStreamAlias("wpml:surfaceFollowModeEnable")
    private Integer surfaceFollowModeEnable;
    
    /**
     * 仿地飞行离地高度
     */
    @XStreamAlias("wpml:surfaceRelativeHeight")
    private Double surfaceRelativeHeight;

    public WaylineCoordinateParam(Float height) {
        // Only this constructor applies the fallback: a null height becomes 180.0, while a value
        // such as 45.5f is widened to 45.5.
        this.globalShootHeight = height == null ? 180d : height.doubleValue();
    }

}
