/*
 * Identifies the aircraft model by an enum value and a sub-enum value, which XStream writes as
 * wpml elements; the defaults are 91 and 1.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WaylineDroneInfo {
    
    /**
     * 设备型号枚举值
     * 默认：91
     */
    @XStreamAlias("wpml:droneEnumValue")
    private Integer droneEnumValue = 91;
    
    /**
     * 设备子型号枚举值
     * 默认：1
     */
    @XStreamAlias("wpml:droneSubEnumValue")
    private Integer droneSubEnumValue = 1;

    /**
     * 输出格式：0-型号枚举值-子型号枚举值
     */
    @Override
    public String toString() {
        // With the defaults this yields "0-91-1", and a null field prints as "null".
        return String.format("0-%s-%s", droneEnumValue, droneSubEnumValue);
    }
}
