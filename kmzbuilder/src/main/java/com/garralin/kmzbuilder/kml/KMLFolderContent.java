package com.garralin.kmzbuilder.kml;

/**
 * KMLRootNode/Document/Folder 节点抽象
 *
 */
public interface KMLFolderContent {


}
