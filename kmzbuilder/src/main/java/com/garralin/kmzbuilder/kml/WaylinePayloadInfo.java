/*
 * Describes the mounted payload by position index and model enum values, which XStream serializes
 * through the wpml aliases; the defaults are 0, 81 and 0.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 负载信息
 */
@Data
public class WaylinePayloadInfo {
    
    /**
     * 负载位置
     * 默认：0
     */
    @XStreamAlias("wpml:payloadPositionIndex")
    private Integer payloadPositionIndex = 0;
    
    /**
     * 负载型号枚举值
     * 默认：81
     */
    @XStreamAlias("wpml:payloadEnumValue")
    private Integer payloadEnumValue = 81;
    
    /**
     * 负载子型号枚举值
     * 默认：0
     */
    @XStreamAlias("wpml:payloadSubEnumValue")
    private Integer payloadSubEnumValue = 0;

    
    @Override
    public String toString() {
        // Unlike the drone string, this one has no leading constant, so the defaults give
        // "0-81-0".
        return String.format("%s-%s-%s", payloadPositionIndex, payloadEnumValue, payloadSubEnumValue);
    }
}
