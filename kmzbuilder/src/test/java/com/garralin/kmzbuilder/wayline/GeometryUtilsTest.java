/*
 * Pins the metric behaviour of GeometryUtils: which EPSG code a longitude maps to, how a failed
 * transform and unreadable WKT are reported, lengths and spacing in metres, and how
 * orientationAngle folds a polygon's long-side direction.
 */
package com.garralin.kmzbuilder.wayline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.LineString;

class GeometryUtilsTest {

    @Test
    void zoneCodeFollowsLongitudeUntil151Point5() {
        // 116.4 gives 4527 and 151.4 gives 4538; from 151.5 on, 3857 is returned instead.
        assertEquals(4527, GeometryUtils.epsgCodeForLongitude(116.4));
        assertEquals(4538, GeometryUtils.epsgCodeForLongitude(151.4));
        assertEquals(3857, GeometryUtils.epsgCodeForLongitude(151.5));
    }

    @Test
    void unknownCodeThrowsNamingBothCodes() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> GeometryUtils.transform(GeometryUtils.createPoint(116.0, 39.0), 4490, 999999));
        assertTrue(e.getMessage().startsWith("EPSG:4490转换坐标系为EPSG:999999"));
    }

    @Test
    void textThatIsNoWktGivesNull() {
        // Unterminated WKT returns null instead of throwing, so callers of parseWkt must check for
        // null.
        assertNull(GeometryUtils.parseWkt("POLYGON ((1 2, 3"));
    }

    @Test
    void lengthsAndSpacingAreInMetres() {
        LineString line = GeometryUtils.createLineString(new Coordinate(114.2, 30.0), new Coordinate(114.2, 30.01));
        // 0.01 degree of latitude at 30° N from EPSG 4490 measures about 1108.5 m, both projected
        // and through distanceMeters, within 0.5.
        assertEquals(1108.5, GeometryUtils.transformToZone(line, 4490).getLength(), 0.5);
        assertEquals(1108.5, GeometryUtils.distanceMeters(line.getCoordinateN(0), line.getCoordinateN(1)), 0.5);
        // Every 300 m along 1108.5 m: three points inside, none at the ends.
        List<Coordinate> points = GeometryUtils.interpolateCoordinates(line, 300, false, false);
        assertEquals(3, points.size());
        // The first point lies 300/1108.5 of the way along, so its latitude is about 30.002706.
        assertEquals(30.0 + 0.01 * 300 / 1108.5, points.get(0).getY(), 1e-5);
    }

    @Test
    void orientationAngleFoldsIntoHalfTurn() {
        // Long sides at 45 and at 135 degrees: the second folds to -45.
        assertEquals(Math.PI / 4, GeometryUtils.orientationAngle(
                GeometryUtils.parseWkt("POLYGON ((0 0, 2 2, 1 3, -1 1, 0 0))"), true), 1e-12);
        assertEquals(-Math.PI / 4, GeometryUtils.orientationAngle(
                GeometryUtils.parseWkt("POLYGON ((0 0, -2 2, -1 3, 1 1, 0 0))"), true), 1e-12);
    }
}
