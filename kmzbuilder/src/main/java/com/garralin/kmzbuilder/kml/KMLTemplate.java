/*
 * Models the Document element of a template, holding the author, the create and update times, the
 * mission configuration and one Folder.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * KMLRootNode的Document子元素,即 kml/Document/
 *
 */
@Data
public final class KMLTemplate implements KMLDocumentContent {

    @XStreamAlias("wpml:author")
    private String author;

    @XStreamAlias("wpml:createTime")
    private Long createTime;

    @XStreamAlias("wpml:updateTime")
    private Long updateTime;

    @XStreamAlias("wpml:missionConfig")
    private WaylineMissionConfig missionConfig;

    /**
     * The field is typed by the interface, so any KMLFolderContent class can fill it.
     */
    @XStreamAlias("Folder")
    private KMLFolderContent folder;
}
