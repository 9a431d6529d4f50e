/*
 * Stand-in for GeoTools' SimpleFeature: a feature with a geometry only.
 */
package org.opengis.feature.simple;

import org.locationtech.jts.geom.Geometry;

public final class SimpleFeature {

    private final Geometry geometry;

    public SimpleFeature(Geometry geometry) {
        this.geometry = geometry;
    }

    public Object getDefaultGeometry() {
        return geometry;
    }
}
