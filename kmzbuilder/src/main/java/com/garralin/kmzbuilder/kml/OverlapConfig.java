/*
 * Holds the four camera overlap rates that XStream writes as wpml elements. Ortho heading and side
 * overlap both default to 50, inclined heading overlap to 80 and inclined side overlap to 70.
 * Lombok @Data supplies the accessors.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 重叠率配置信息
 */
@Data
public class OverlapConfig {

    /**
     * 正射镜头航向重叠率
     */
    @XStreamAlias("wpml:orthoCameraOverlapH")
    private Integer orthoCameraOverlapH = 50;

    /**
     * 正射镜头旁向重叠率
     */
    @XStreamAlias("wpml:orthoCameraOverlapW")
    private Integer orthoCameraOverlapW = 50;

    /**
     * 倾斜镜头航向重叠率
     */
    @XStreamAlias("wpml:inclinedCameraOverlapH")
    private Integer inclinedCameraOverlapH = 80;

    /**
     * 倾斜镜头旁向重叠率
     */
    @XStreamAlias("wpml:inclinedCameraOverlapW")
    private Integer inclinedCameraOverlapW = 70;

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, so a null value prints as "null". The
        // label "Overlap" differs from the class name.
        return "Overlap(orthoCameraOverlapH=" + getOrthoCameraOverlapH() + ", orthoCameraOverlapW="
                + getOrthoCameraOverlapW() + ", inclinedCameraOverlapH=" + getInclinedCameraOverlapH()
                + ", inclinedCameraOverlapW=" + getInclinedCameraOverlapW() + ")";
    }
}
