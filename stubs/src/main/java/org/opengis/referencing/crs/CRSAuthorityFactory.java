/*
 * Stand-in for GeoTools' CRSAuthorityFactory: looks codes such as "EPSG:4490" up in proj4j's EPSG list.
 */
package org.opengis.referencing.crs;

import org.locationtech.proj4j.CRSFactory;

public final class CRSAuthorityFactory {

    private static final CRSFactory factory = new CRSFactory();

    /**
     * An unknown code throws.
     */
    public CoordinateReferenceSystem createCoordinateReferenceSystem(String code) {
        return new CoordinateReferenceSystem(factory.createFromName(code));
    }
}
