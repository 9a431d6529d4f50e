/*
 * Holds the drone and camera settings for one route, built through the Lombok builder. Every field
 * except the position gets a default from a static helper. cameraParam, getPayload,
 * getPayloadLensIndex and waylineDroneInfo all read deviceParam, so they fail if it is set to
 * null.
 */
package com.garralin.kmzbuilder.keep;

import com.garralin.kmzbuilder.a.a;
import com.garralin.kmzbuilder.a.b;
import com.garralin.kmzbuilder.a.c;
import com.garralin.kmzbuilder.b.a.t;
import com.garralin.kmzbuilder.b.a.v;
import lombok.Builder;
import lombok.Getter;

/**
 * 设备相关信息
 */
@Builder
@Getter
public class DeviceMeta {

    /**
     * No default is given for lon, lat or elevation, so each stays null unless the builder sets
     * it.
     */
    private Double lon;  // 经度
    private Double lat;  // 纬度
    private Double elevation;  // 海拔

    @Builder.Default
    private Float autoFlightSpeed = defaultAutoFlightSpeed(); // 飞行速度 (单位：米/秒）

    @Builder.Default
    private Float globalRTHHeight = defaultGlobalRTHHeight(); // 返航高度 (单位：米)

    @Builder.Default
    private Float takeOffSecurityHeight = defaultTakeOffSecurityHeight(); // 安全起飞高度（单位：米）

    @Builder.Default
    private b deviceParam = defaultDeviceParam(); // 相机设备参数

    @Builder.Default
    private c lensType = defaultLensType(); // 镜头类型

    /**
     * Combines the chosen device parameters with the chosen lens. These default to Matrice3D and
     * Wide_Angle unless the builder overrides them.
     */
    public a cameraParam() {
        return a.get(this.deviceParam, this.lensType);
    }

    public v getPayload() {
        return this.deviceParam.getPayload();
    }

    /**
     * String.valueOf turns the payload position index into text, so an index of 0 becomes "0".
     */
    public String getPayloadLensIndex() {
        return String.valueOf(this.deviceParam.getPayload().getPayloadPositionIndex());
    }

    public t waylineDroneInfo() {
        return this.deviceParam.waylineDroneInfo();
    }


    private static Float defaultAutoFlightSpeed() {
        return 15f;
    }

    private static Float defaultGlobalRTHHeight() {
        return 100f;
    }

    private static Float defaultTakeOffSecurityHeight() {
        return 100f;
    }

    private static b defaultDeviceParam() {
        return b.Matrice3D;
    }

    private static c defaultLensType() {
        return c.Wide_Angle;
    }


}
