package com.garralin.kmzbuilder.kml;

/**
 * 1. KMLRootNode/Document 第一级子节点抽象
 *
 */
public interface KMLDocumentContent {}
