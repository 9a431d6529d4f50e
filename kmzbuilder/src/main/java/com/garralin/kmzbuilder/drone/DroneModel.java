/*
 * Lists the supported aircraft, each with a display name and two dash-separated integer triples.
 * On demand it turns those triples into the wayline drone and payload info objects, and a lookup
 * by display name returns the constant or null.
 */
package com.garralin.kmzbuilder.drone;

import com.garralin.kmzbuilder.kml.WaylineDroneInfo;
import com.garralin.kmzbuilder.kml.WaylinePayloadInfo;

import java.util.Arrays;

/**
 * 设备参数
 */
public enum DroneModel {

    Matrice3D("Matrice 3D", "0-91-0", "80-0-0"),
    Matrice3TD("Matrice 3TD", "0-91-1", "81-0-0"),
    jingweiM30("经纬 M30", "0-67-0", "52-1-0"),
    jingweiM30T("经纬 M30T", "0-67-1", "53-1-0"),
    Mavic3("Mavic 3", "x-xx-x", "xx-x-x"),
    Matrice4("Matrice 4", "x-xx-x", "xx-x-x"),
    Matrice4D("Matrice 4D", "0-100-0", "98-0-0"),
    Matrice4TD("Matrice 4TD", "0-100-1", "99-0-0"),
    Matrice4E("Matrice 4E", "0-99-0", "88-0-0");


    private final String name;
    private final String type;
    private final String payload;

    /**
     * Matches the display name exactly, not the constant's name: "Matrice 3D" finds Matrice3D,
     * while "Matrice3D" matches nothing and yields null.
     */
    public static DroneModel getByName(String name) {
        return Arrays.stream(DroneModel.values()).filter(n -> n.getName().equals(name)).findFirst().orElse(null);
    }


    /**
     * Parses the payload triple afresh on each call, so every caller gets a new object; "80-0-0"
     * gives enum 80, sub-enum 0 and position index 0.
     */
    public final WaylinePayloadInfo getPayload() {

        WaylinePayloadInfo payloadInfo = new WaylinePayloadInfo();
        String[] ss = payload.split("-");
        payloadInfo.setPayloadEnumValue(Integer.parseInt(ss[0]));
        payloadInfo.setPayloadSubEnumValue(Integer.parseInt(ss[1]));
        payloadInfo.setPayloadPositionIndex(Integer.parseInt(ss[2]));
        return payloadInfo;
    }


    public final WaylineDroneInfo waylineDroneInfo() {
        // Only the second and third fields are used, so "0-91-1" yields WaylineDroneInfo(91, 1).
        String[] ss = type.split("-");
        return new WaylineDroneInfo(Integer.valueOf(ss[1]), Integer.valueOf(ss[2]));
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    private DroneModel(String name, String type, String payload) {
        this.name = name;
        this.type = type;
        this.payload = payload;
    }
}
