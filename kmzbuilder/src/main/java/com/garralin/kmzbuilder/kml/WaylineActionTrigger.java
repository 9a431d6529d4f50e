/*
 * Describes when an action group fires, with two factories. One gives the default reachPoint type
 * with no parameter; the other gives a multipleDistance type carrying a distance.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

@Data
public class WaylineActionTrigger {
    /**
     * 动作执行时机
     */
    @XStreamAlias("wpml:actionTriggerType")
    private String actionTriggerType = "reachPoint";

    /**
     * 触发器参数（等距触发：等距触发距离）
     */
    @XStreamAlias("wpml:actionTriggerParam")
    private Float actionTriggerParam;

    /**
     * 创建默认航点动作组的动作触发器
     */
    public static WaylineActionTrigger createDefault() {
        // The parameter stays null, so XStream writes no actionTriggerParam element for this
        // trigger.
        return new WaylineActionTrigger();
    }

    /**
     * 获取航点动作触发器 - 等距触发
     */
    public static WaylineActionTrigger createMultipleDistance(float actionTriggerParam) {
        // For example, createMultipleDistance(10f) yields type "multipleDistance" with the
        // parameter boxed to 10.0.
        WaylineActionTrigger waylineActionTrigger = new WaylineActionTrigger();
        waylineActionTrigger.setActionTriggerType("multipleDistance");
        waylineActionTrigger.setActionTriggerParam(actionTriggerParam);
        return waylineActionTrigger;
    }
}
