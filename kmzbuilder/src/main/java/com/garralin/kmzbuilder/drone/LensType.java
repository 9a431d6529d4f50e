/*
 * Lists the camera lens kinds, each with a Chinese display label and an English value string, and
 * looks them up by either one.
 */
package com.garralin.kmzbuilder.drone;

import java.util.Arrays;

/**
 * 相机参数
 */
public enum LensType {

    Wide_Angle("广角", "Wide_Angle"),
    Long("长焦", "Long"),
    Infrared("红外", "Infrared"),
    Medium_Telephoto("中长焦", "Medium_Telephoto");



    private final String name;
    private final String value;

    /**
     * Both lookups scan every constant, compare exactly and return null when nothing matches;
     * getByValue("Long") and getByName("长焦") both find Long.
     */
    public static LensType getByName(String name) {
        return Arrays.stream(LensType.values()).filter(n -> n.getName().equals(name)).findFirst().orElse(null);
    }

    public static LensType getByValue(String value) {
        return Arrays.stream(LensType.values()).filter(n -> n.getValue().equals(value)).findFirst().orElse(null);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    private LensType(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
