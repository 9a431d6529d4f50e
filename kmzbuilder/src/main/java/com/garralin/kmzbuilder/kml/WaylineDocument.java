/*
 * Holds the root content of a wayline KML document, implementing KMLDocumentContent. It carries
 * one mission config and a list of WaylineFolder entries, which @XStreamImplicit writes as
 * repeated Folder elements.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 航线解析对象
 */
@Data
public final class WaylineDocument implements KMLDocumentContent {

    /**
     * 任务配置信息
     */
    @XStreamAlias("wpml:missionConfig")
    private WaylineMissionConfig missionConfig;

    /**
     * 航线集合
     */
    @XStreamAlias("Folder")
    @XStreamImplicit
    private List<WaylineFolder> folders;

    @Override
    public final String toString() {
        // Folders print through the List's own toString, which calls each WaylineFolder's toString
        // in turn.
        return "KMLWayline(missionConfig=" + getMissionConfig() + ", folders=" + getFolders() + ")";
    }
}
