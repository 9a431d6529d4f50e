/*
 * Collects the take-off position, the speed and height settings and the chosen aircraft and lens,
 * built through the Lombok builder with defaults. It forwards to the aircraft and lens enums for
 * the camera spec, payload and drone info.
 */
package com.garralin.kmzbuilder.model;

import com.garralin.kmzbuilder.drone.DroneModel;
import com.garralin.kmzbuilder.drone.LensType;
import com.garralin.kmzbuilder.drone.ShootSpec;
import com.garralin.kmzbuilder.kml.WaylineDroneInfo;
import com.garralin.kmzbuilder.kml.WaylinePayloadInfo;

import lombok.Builder;
import lombok.Getter;

/**
 * 起飞点定位设置
 */
@Builder
@Getter
public final class DeviceMeta {

    /**
     * These have no defaults, so they stay null unless set on the builder.
     */
    private Double lon;
    private Double lat;
    private Double elevation;
    /**
     * 航线飞行速度，单位: m/s
     */
    @Builder.Default
    private Float autoFlightSpeed = 15.0F;

    /**
     * 全局返航高度，单位:米,返航高度。
     */
    @Builder.Default
    private Float globalRTHHeight = 100.0F;

    /**
     * 起飞安全高度，单位:米
     */
    @Builder.Default
    private Float takeOffSecurityHeight = 100.0F;

    /**
     * 设备参数
     */
    @Builder.Default
    private DroneModel deviceParam = DroneModel.Matrice3D;

    /**
     * 镜头类型
     */
    @Builder.Default
    private LensType lensType = LensType.Wide_Angle;

    /**
     * Throws when the aircraft and lens pair has no ShootSpec entry.
     */
    public final ShootSpec getPhotoSpec() {
        return ShootSpec.get(deviceParam, lensType);
    }

    public final WaylinePayloadInfo getPayload() {
        return deviceParam.getPayload();
    }

    /**
     * Gives the third field of the aircraft's payload triple as text, so the default Matrice3D
     * gives "0".
     */
    public final String getPayloadLensIndex() {
        return String.valueOf(deviceParam.getPayload().getPayloadPositionIndex());
    }

    public final WaylineDroneInfo getWaylineDroneInfo() {
        return deviceParam.waylineDroneInfo();
    }

}
