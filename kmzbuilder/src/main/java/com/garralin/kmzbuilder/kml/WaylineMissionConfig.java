/*
 * Groups mission-wide settings such as route entry mode, finish and signal-loss behaviour,
 * take-off height, transition speed and return-home height, which XStream writes as wpml-prefixed
 * elements named by each field's alias. All fields except takeOffRefPoint and startPositionRef
 * start with a default value, so those two stay null until they are set. The nested droneInfo and
 * payloadInfo objects are built eagerly with their own defaults and serialize as child elements.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * Setting droneInfo or payloadInfo replaces the whole nested object rather than merging into the
 * default one.
 */
@Data
public class WaylineMissionConfig {

    /**
     * 飞向首航点模式
     * 默认：safely
     */
    @XStreamAlias("wpml:flyToWaylineMode")
    private String flyToWaylineMode = "safely";
    
    /**
     * 航点飞行完成行为
     * 默认：goHome
     */
    @XStreamAlias("wpml:finishAction")
    private String finishAction =  "goHome";
    
    /**
     * 失控时是否继续执行航线
     * 默认：goContinue
     */
    @XStreamAlias("wpml:exitOnRCLost")
    private String exitOnRCLost =  "goContinue";
    
    /**
     * 失控动作
     * 默认：goBack
     */
    @XStreamAlias("wpml:executeRCLostAction")
    private String executeRCLostAction =  "goBack";
    
    /**
     * 全局安全起飞高度
     * 默认：100
     */
    @XStreamAlias("wpml:takeOffSecurityHeight")
    private Float takeOffSecurityHeight = 100f;
    
    /**
     * 起飞点位置
     */
    @XStreamAlias("wpml:takeOffRefPoint")
    private String takeOffRefPoint;
    
    /**
     * 起飞点相对地面高度
     * 默认：0
     */
    @XStreamAlias("wpml:takeOffRefPointAGLHeight")
    private Float takeOffRefPointAGLHeight = 0f;
    
    /**
     * 全局航线过渡速度
     * 默认：15
     */
    @XStreamAlias("wpml:globalTransitionalSpeed")
    private Float globalTransitionalSpeed = 15f;
    
    /**
     * 全局返航高度
     * 默认：100
     */
    @XStreamAlias("wpml:globalRTHHeight")
    private Float globalRTHHeight = 100f;
    
    /**
     * 航线起始位置参考
     */
    @XStreamAlias("wpml:startPositionRef")
    private String startPositionRef;

    /**
     * 飞行器型号
     */
    @XStreamAlias("wpml:droneInfo")
    private WaylineDroneInfo droneInfo = new WaylineDroneInfo();

    /**
     * 负载信息
     */
    @XStreamAlias("wpml:payloadInfo")
    private WaylinePayloadInfo payloadInfo = new WaylinePayloadInfo();

}
