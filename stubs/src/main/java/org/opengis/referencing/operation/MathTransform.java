/*
 * Stand-in for GeoTools' MathTransform: a proj4j transform, or the identity when it holds none.
 */
package org.opengis.referencing.operation;

import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.ProjCoordinate;

public final class MathTransform {

    private final CoordinateTransform transform;

    public MathTransform(CoordinateTransform transform) {
        this.transform = transform;
    }

    /**
     * x is longitude or easting, y latitude or northing.
     */
    public ProjCoordinate transform(double x, double y) {
        ProjCoordinate source = new ProjCoordinate(x, y);
        return transform == null ? source : transform.transform(source, new ProjCoordinate());
    }
}
