/*
 * Holds one set of payload settings that XStream writes as wpml-prefixed XML elements, one element
 * per field. Lombok @Data supplies the accessors, and the no-argument constructor fills every
 * field with a default, so a fresh instance serializes with all seven values present.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

@Data
public class WaylinePayloadParam {
    @XStreamAlias("wpml:payloadPositionIndex")
    private Integer payloadPositionIndex;

    @XStreamAlias("wpml:imageFormat")
    private String imageFormat;

    @XStreamAlias("wpml:focusMode")
    private String focusMode;

    @XStreamAlias("wpml:meteringMode")
    private String meteringMode;

    @XStreamAlias("wpml:returnMode")
    private String returnMode;

    @XStreamAlias("wpml:samplingRate")
    private Integer samplingRate;

    @XStreamAlias("wpml:scanningMode")
    private String scanningMode;

    /**
     * Defaults are plain literals; callers replace them through the generated setters.
     */
    public WaylinePayloadParam() {
        this.payloadPositionIndex = Integer.valueOf(0);
        this.imageFormat = "visable";
        this.focusMode = "firstPoint";
        this.meteringMode = "average";
        this.returnMode = "singleReturnFirst";
        this.samplingRate = Integer.valueOf(240000);
        this.scanningMode = "repetitive";
    }
}
