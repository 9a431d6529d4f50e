/*
 * Stand-in for GeoTools' ReferencedEnvelope: a JTS Envelope; the grid needs no system, so none is kept.
 */
package org.geotools.geometry.jts;

import org.locationtech.jts.geom.Envelope;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public final class ReferencedEnvelope extends Envelope {

    public ReferencedEnvelope(double x1, double x2, double y1, double y2, CoordinateReferenceSystem crs) {
        super(x1, x2, y1, y2);
    }
}
