/*
 * Builds one waypoint action group. Start and end indices default to 0, the mode to "sequence",
 * and each instance gets its own reachPoint trigger. Callers typically create a group with
 * createWithId and then fill it through addAction. Because of @XStreamImplicit, the actions appear
 * as repeated wpml:action elements with no wrapper element.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 航点动作组
 */
@Data
@XStreamAlias("wpml:actionGroup")
public final class WaylineActionGroup {
    /**
     * 动作组 ID
     */
    @XStreamAlias("wpml:actionGroupId")
    private Integer actionGroupId = 0;

    /**
     * 执行该组动作的起始航点的 index
     */
    @XStreamAlias("wpml:actionGroupStartIndex")
    private Integer actionGroupStartIndex = 0;

    /**
     * 执行该组动作的结束航点的 index
     */
    @XStreamAlias("wpml:actionGroupEndIndex")
    private Integer actionGroupEndIndex = 0;

    /**
     * 执行模式
     */
    @XStreamAlias("wpml:actionGroupMode")
    private String actionGroupMode = "sequence";

    /**
     * 动作组触发器
     */
    @XStreamAlias("wpml:actionTrigger")
    private WaylineActionTrigger actionTrigger = new WaylineActionTrigger();

    /**
     * 动作组内动作集合
     */
    @XStreamImplicit
    @XStreamAlias("wpml:action")
    private List<WaylineAction> actions;

    /**
     * 添加动作到动作集合
     */
    public final void addAction(WaylineAction waylineAction) {
        // The list is created lazily, so a group with no added actions keeps a null list and
        // writes no action elements. After setActions(null), the next add starts a fresh list.
        if (actions == null) {
            actions = new ArrayList<>();
        }
        // Duplicates and null entries are appended as given.
        actions.add(waylineAction);
    }

    /**
     * 创建指定 ID 的动作组
     */
    public static WaylineActionGroup createWithId(int actionGroupId) {
        // Only the ID is set; every other field keeps the defaults from its initializer.
        WaylineActionGroup waylineActionGroup = new WaylineActionGroup();
        waylineActionGroup.setActionGroupId(actionGroupId);
        return waylineActionGroup;
    }
}
