/*
 * Stand-in for GeoTools' DefaultGeographicCRS: WGS84 only.
 */
package org.geotools.referencing.crs;

import org.geotools.referencing.CRS;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public final class DefaultGeographicCRS {

    /**
     * Built from proj4j's EPSG:4326 lookup rather than GeoTools' own built-in WGS84 definition.
     */
    public static final CoordinateReferenceSystem WGS84 =
            CRS.getAuthorityFactory(true).createCoordinateReferenceSystem("EPSG:4326");
}
