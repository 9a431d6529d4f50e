package com.garralin.kmzbuilder.kml;

/**
 * 1. KMLRootNode/Document/Folder 节点抽象
 *
 */
public interface KMLFolderContent {


}
