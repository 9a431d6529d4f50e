/*
 * Holds a waypoint's x, y and elevation and converts it to and from JTS coordinates.
 */
package com.garralin.kmzbuilder.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.locationtech.jts.geom.Coordinate;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor
public final class WayPoint {

    private Double x;

    private Double y;

    /** 海拔 */
    private Double elevation;

    /**
     * Elevation is dropped, and only x and y go into the coordinate.
     */
    public Coordinate getCoordinate() {
        return new Coordinate(x, y);
    }

    public static WayPoint fromCoordinate(Coordinate coordinate) {
        // The coordinate's z becomes the elevation, so a 2D coordinate gives NaN.
        return new WayPoint(coordinate.getX(), coordinate.getY(), coordinate.getZ());
    }
}
