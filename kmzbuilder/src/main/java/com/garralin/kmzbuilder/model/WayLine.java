/*
 * Represents one flight segment either as a JTS line or as an ordered list of waypoints, and
 * isWayline tells which field is filled. Both constructors record the start and end points and a
 * length measured after projecting into a zone.
 */
package com.garralin.kmzbuilder.model;

import com.garralin.kmzbuilder.wayline.GeometryUtils;

import java.util.List;

import lombok.Data;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.LineString;

@Data
public final class WayLine {

    /** 航线几何 */
    private LineString lineString;
    /** 航点坐标参数 */
    private List<WayPoint> coordinates;
    /** 是否是航线 */
    private boolean isWayline;
    /** 航线方位角 */
    private Double orientation = 0d;
    /** 云台角度 */
    private Double yuntai = 0d;
    /** 航线长度 */
    private Double length;
    /** 航线坐标系 */
    private Integer srid;
    /** 起点坐标 */
    private Coordinate startCoordinate;
    /** 终点坐标 */
    private Coordinate endCoordinate;

    /**
     * length is measured on the copy projected into its zone, not on lineString in srid units.
     * Start and end are the first and last vertices.
     */
    public WayLine(LineString lineString, int srid) {
        this.lineString = lineString;
        this.coordinates = null;
        this.isWayline = true;
        this.srid = srid;
        length = GeometryUtils.transformToZone(lineString, srid).getLength();
        this.startCoordinate = lineString.getCoordinate();
        this.endCoordinate = lineString.getCoordinateN(lineString.getCoordinates().length - 1);
    }

    /**
     * The list must be non-empty, because get(0) throws on an empty list; lineString stays null,
     * so callers check isWayline before reading either geometry field.
     */
    public WayLine(List<WayPoint> coordinates, int srid) {
        this.lineString = null;
        this.coordinates = coordinates;
        this.isWayline = false;
        this.srid = srid;
        this.startCoordinate = coordinates.get(0).getCoordinate();
        this.endCoordinate = coordinates.get(coordinates.size() - 1).getCoordinate();
        final Coordinate[] points =
                coordinates.stream().map(WayPoint::getCoordinate).toArray(Coordinate[]::new);
        // This line exists only to measure the length and is never stored in the field.
        final LineString lineString = GeometryUtils.createLineString(points);
        length = GeometryUtils.transformToZone(lineString, srid).getLength();
    }


}
