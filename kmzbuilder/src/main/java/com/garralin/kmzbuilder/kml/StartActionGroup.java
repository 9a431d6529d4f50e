package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 开始动作组
 */
@Data
@XStreamAlias("wpml:startActionGroup")
public class StartActionGroup {
    /**
     * 动作列表
     */
    @XStreamImplicit
    @XStreamAlias("wpml:action")
    private List<WaylineAction> actions;
}
