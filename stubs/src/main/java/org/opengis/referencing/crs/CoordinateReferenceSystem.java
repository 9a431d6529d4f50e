/*
 * Stand-in for GeoTools' CoordinateReferenceSystem: wraps the proj4j system made from an EPSG code.
 */
package org.opengis.referencing.crs;

public final class CoordinateReferenceSystem {

    private final org.locationtech.proj4j.CoordinateReferenceSystem proj;

    public CoordinateReferenceSystem(org.locationtech.proj4j.CoordinateReferenceSystem proj) {
        this.proj = proj;
    }

    public org.locationtech.proj4j.CoordinateReferenceSystem getProj() {
        return proj;
    }
}
