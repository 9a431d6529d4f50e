/*
 * Stand-in for GeoTools' CRS: hands the coordinate work on to proj4j.
 */
package org.geotools.referencing;

import org.locationtech.proj4j.CoordinateTransformFactory;
import org.opengis.referencing.crs.CRSAuthorityFactory;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;

public final class CRS {

    private static final CoordinateTransformFactory transformFactory = new CoordinateTransformFactory();

    /**
     * proj4j always takes x as longitude or easting, which is the longitude-first order.
     */
    public static CRSAuthorityFactory getAuthorityFactory(boolean longitudeFirst) {
        return new CRSAuthorityFactory();
    }

    /**
     * A system to itself is the identity, so the coordinates come back unchanged.
     */
    public static MathTransform findMathTransform(CoordinateReferenceSystem source, CoordinateReferenceSystem target,
            boolean lenient) {
        if (source.getProj().getName().equals(target.getProj().getName())) {
            return new MathTransform(null);
        }
        return new MathTransform(transformFactory.createTransform(source.getProj(), target.getProj()));
    }
}
