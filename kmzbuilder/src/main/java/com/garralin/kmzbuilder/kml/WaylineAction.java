package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 航线动作
 */
@Data
@XStreamAlias("wpml:action")
public final class WaylineAction {
    /**
     * 动作 Action ID
     */
    @XStreamAlias("wpml:actionId")
    private Integer actionId;

    /**
     * 动作执行函数
     */
    @XStreamAlias("wpml:actionActuatorFunc")
    private String actionActuatorFunc = "orientedShoot";

    /**
     * 执行函数参数
     */
    @XStreamAlias("wpml:actionActuatorFuncParam")
    private WaylineActionActuatorFuncParam actionActuatorFuncParam;
}
