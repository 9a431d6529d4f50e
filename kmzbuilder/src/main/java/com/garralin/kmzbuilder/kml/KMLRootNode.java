/*
 * Models the kml root element, with its two namespace attributes and one Document child whose
 * class is chosen through KMLDocumentContent.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import lombok.Data;

/**
 * kml 根节点
 *
 */
@Data
@XStreamAlias("kml")
public final class KMLRootNode<T extends KMLDocumentContent> {

    /**
     * The type argument picks which Document class is serialised here.
     */
    @XStreamAlias("Document")
    private T document;

    @XStreamAlias("xmlns")
    @XStreamAsAttribute
    private String xmlns = "http://www.opengis.net/kml/2.2";

    @XStreamAlias("xmlns:wpml")
    @XStreamAsAttribute
    private String xmlns_wpml = "http://www.dji.com/wpmz/1.0.5";

}
