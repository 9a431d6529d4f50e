package com.garralin.kmzbuilder.kml;

/**
 * KMLRootNode/Document 第一级子节点抽象
 *
 */
public interface KMLDocumentContent {}
