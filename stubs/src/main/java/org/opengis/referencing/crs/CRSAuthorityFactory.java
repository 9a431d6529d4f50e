/*
 * Stand-in for GeoTools' CRSAuthorityFactory: looks codes such as "EPSG:4490" up in proj4j's EPSG list.
 */
package org.opengis.referencing.crs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.locationtech.proj4j.CRSFactory;

public final class CRSAuthorityFactory {

    private static final CRSFactory factory = new CRSFactory();

    /**
     * proj4j reads its EPSG list anew for every lookup, so each system is made once per code.
     */
    private static final Map<String, CoordinateReferenceSystem> systems = new ConcurrentHashMap<>();

    /**
     * An unknown code throws.
     */
    public CoordinateReferenceSystem createCoordinateReferenceSystem(String code) {
        return systems.computeIfAbsent(code, name -> new CoordinateReferenceSystem(factory.createFromName(name)));
    }
}
