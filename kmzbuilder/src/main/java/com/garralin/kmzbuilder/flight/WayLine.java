/*
 * Holds one flight line in one of two forms: a JTS LineString, or a list of WayPoints. The wayline
 * flag tells which form is filled, and the other field is left null. Both constructors derive the
 * length, start and end coordinates once. Length is measured on the geometry that
 * GeometryUtils.transformToZone projects from the given srid. After construction the class is
 * plain get/set state. equals, hashCode and toString cover every field, so the derived values take
 * part in comparison, and replacing the geometry through a setter leaves them stale until they are
 * set too.
 */
package com.garralin.kmzbuilder.flight;

import com.garralin.kmzbuilder.wayline.GeometryUtils;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;

/**
 * 航线数据结构
 */
public final class WayLine {
    /**
     * 线串形式的航线坐标串
     */
    private LineString lineString;
    /**
     * 点集形式的航点坐标数组
     */
    private List<WayPoint> coordinates;
    /**
     * true为线串形式，false为点集形式
     */
    private boolean wayline;
    /**
     * orientation and yuntai start at 0.0; neither constructor sets them, so only the setters
     * change them.
     */
    private Double orientation = 0.0;

    /**
     * Unlike PhotoParamXie, whose builder defaults its yuntai to -45.0, nothing here applies that
     * default, so a caller that wants a tilt must call setYuntai.
     */
    private Double yuntai = 0.0;
    /**
     * 航迹长度
     */
    private Double length;
    /**
     * The srid given to the constructor is passed to GeometryUtils.transformToZone as the source
     * system; it is boxed, so setSrid(null) is accepted, while both constructors always store a
     * value.
     */
    private Integer srid;
    /**
     * The first vertex in the LineString form, or the first WayPoint's coordinate in the list
     * form.
     */
    private Coordinate startCoordinate;

    /**
     * The last vertex or last WayPoint; for a single-vertex or single-point input this is the same
     * coordinate as startCoordinate.
     */
    private Coordinate endCoordinate;

    /**
     * Length, start and end are derived once here. setLineString does not recompute them, so they
     * must be updated along with it. The line string needs at least one coordinate, or the end
     * lookup asks for index -1.
     */
    public WayLine(LineString lineString, int srid) {
        // The caller's LineString is stored by reference, so getLineString hands back that same
        // object.
        this.lineString = lineString;
        // Null here marks the LineString form; equals and hashCode treat null as its own case (43
        // in the hash).
        this.coordinates = null;
        this.wayline = true;
        this.srid = srid;
        // Length is read from the geometry returned by GeometryUtils.transformToZone, not from
        // lineString itself.
        Geometry geo = GeometryUtils.transformToZone(lineString, srid);
        // Units are those of the projected zone; GeometryUtilsTest expects about 1108.5 m for 0.01
        // degree of latitude from EPSG 4490 input.
        this.length = geo.getLength();
        // On a LineString, getCoordinate gives the first vertex, the same point as
        // getCoordinateN(0).
        this.startCoordinate = lineString.getCoordinate(); // 起点坐标
        // The array is fetched only for its size, which gives the last index.
        Coordinate[] coors = lineString.getCoordinates();
        // Index length-1 is the last vertex; with 5 coordinates it reads index 4.
        this.endCoordinate = lineString.getCoordinateN(coors.length-1); // 终点坐标
    }

    /**
     * The list must be non-empty, since get(0) fails on an empty list. As with the other
     * constructor, length and endpoints are not refreshed by setCoordinates.
     */
    public WayLine(List<WayPoint> coordinates, int srid) {
        // The LineString built below only measures length and is not kept, so getLineString
        // returns null in this form.
        this.lineString = null;
        this.coordinates = coordinates;
        // false marks the point-list form, so callers read getCoordinates rather than
        // getLineString.
        this.wayline = false;
        this.srid = srid;
        // Both ends use the same getCoordinate view as the length below; a one-point list gives
        // the same coordinate for start and end.
        this.startCoordinate = coordinates.get(0).getCoordinate(); // 起点坐标
        this.endCoordinate = coordinates.get(coordinates.size()-1).getCoordinate(); // 终点坐标
        // WayPoint.getCoordinate keeps only x and y, so elevation plays no part in the measured
        // length.
        Coordinate[] points = coordinates.stream().map(WayPoint::getCoordinate).toArray(Coordinate[]::new);
        // The points are joined in list order, so length is the sum of consecutive legs in the
        // projected zone; for example, three points 100 m and then 50 m apart give 150.
        Geometry geo = GeometryUtils.transformToZone(
                GeometryUtils.createLineString(points), srid);
        // Measured on the projected copy, in the same units as in the LineString constructor.
        this.length = geo.getLength();
    }

    public final LineString getLineString() {
        return this.lineString;
    }

    /**
     * Returns the stored list itself; editing it changes equals and hashCode but not length or
     * endpoints.
     */
    public final List<WayPoint> getCoordinates() {
        return this.coordinates;
    }

    public final boolean isWayline() {
        return this.wayline;
    }

    public final Double getOrientation() {
        return this.orientation;
    }

    public final Double getYuntai() {
        return this.yuntai;
    }

    public final Double getLength() {
        return this.length;
    }

    public final Integer getSrid() {
        return this.srid;
    }

    public final Coordinate getStartCoordinate() {
        return this.startCoordinate;
    }

    public final Coordinate getEndCoordinate() {
        return this.endCoordinate;
    }

    /**
     * The wayline flag is left as it was, so a point-list WayLine given a line here still reports
     * isWayline() as false until setWayline(true).
     */
    public final void setLineString(LineString lineString) {
        this.lineString = lineString;
    }

    public final void setCoordinates(List<WayPoint> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Only the flag changes; neither form is cleared, so both lineString and coordinates can be
     * non-null afterwards.
     */
    public final void setWayline(boolean wayline) {
        this.wayline = wayline;
    }

    public final void setOrientation(Double orientation) {
        this.orientation = orientation;
    }

    public final void setYuntai(Double yuntai) {
        this.yuntai = yuntai;
    }

    /**
     * Overrides the derived length; nothing checks the new value against the geometry.
     */
    public final void setLength(Double length) {
        this.length = length;
    }

    /**
     * Length is not re-measured, so it stays in the zone chosen for the srid given at
     * construction.
     */
    public final void setSrid(Integer srid) {
        this.srid = srid;
    }

    public final void setStartCoordinate(Coordinate startCoordinate) {
        this.startCoordinate = startCoordinate;
    }

    public final void setEndCoordinate(Coordinate endCoordinate) {
        this.endCoordinate = endCoordinate;
    }

    /**
     * Compares every field, including the derived length and endpoints and the settable
     * orientation and yuntai. Point lists compare element by element through WayPoint.equals, and
     * JTS Coordinate.equals compares x and y only.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WayLine)) {
            return false;
        } else {
            WayLine other = (WayLine)o;
            if (!(this instanceof WayLine)) {
                return false;
            } else {
                // The cheap boolean is compared first; each nullable field after it uses the same
                // pattern, where two nulls match and a single null does not.
                if (this.wayline != other.wayline) {
                    return false;
                } else {
                    // Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals
                    // NaN.
                    Double this$orientation = this.getOrientation();
                    Double other$orientation = other.getOrientation();
                    if (this$orientation == null) {
                        if (other$orientation != null) {
                            return false;
                        }
                    } else if (!this$orientation.equals(other$orientation)) {
                        return false;
                    }

                    Double this$yuntai = this.getYuntai();
                    Double other$yuntai = other.getYuntai();
                    if (this$yuntai == null) {
                        if (other$yuntai != null) {
                            return false;
                        }
                    } else if (!this$yuntai.equals(other$yuntai)) {
                        return false;
                    }

                    // The derived length is compared exactly, with no tolerance.
                    Double this$length = this.getLength();
                    Double other$length = other.getLength();
                    if (this$length == null) {
                        if (other$length != null) {
                            return false;
                        }
                    } else if (!this$length.equals(other$length)) {
                        return false;
                    }

                    Integer this$srid = this.getSrid();
                    Integer other$srid = other.getSrid();
                    if (this$srid == null) {
                        if (other$srid != null) {
                            return false;
                        }
                    } else if (!this$srid.equals(other$srid)) {
                        return false;
                    }

                    // JTS Geometry.equals(Object) is exact equality, so the same path with its
                    // vertices reversed does not match.
                    LineString this$lineString = this.getLineString();
                    LineString other$lineString = other.getLineString();
                    if (this$lineString == null) {
                        if (other$lineString != null) {
                            return false;
                        }
                    } else if (!this$lineString.equals(other$lineString)) {
                        return false;
                    }

                    // List.equals requires the same size and the same order.
                    List<WayPoint> this$coordinates = this.getCoordinates();
                    List<WayPoint> other$coordinates = other.getCoordinates();
                    if (this$coordinates == null) {
                        if (other$coordinates != null) {
                            return false;
                        }
                    } else if (!this$coordinates.equals(other$coordinates)) {
                        return false;
                    }

                    Coordinate this$startCoordinate = this.getStartCoordinate();
                    Coordinate other$startCoordinate = other.getStartCoordinate();
                    if (this$startCoordinate == null) {
                        if (other$startCoordinate != null) {
                            return false;
                        }
                    } else if (!this$startCoordinate.equals(other$startCoordinate)) {
                        return false;
                    }

                    Coordinate this$endCoordinate = this.getEndCoordinate();
                    Coordinate other$endCoordinate = other.getEndCoordinate();
                    if (this$endCoordinate == null) {
                        if (other$endCoordinate != null) {
                            return false;
                        }
                    } else if (!this$endCoordinate.equals(other$endCoordinate)) {
                        return false;
                    }

                    // Reached only when the flag and all eight nullable fields match.
                    return true;
                }
            }
        }
    }

    /**
     * Hashes the same fields as equals, so equal lines hash alike. 59 is the multiplier, 43 stands
     * for null and 79/97 for true/false. All fields have setters, so a WayLine must not change
     * while held in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        result = result * 59 + (this.wayline ? 79 : 97);
        Double $orientation = this.getOrientation();
        result = result * 59 + ($orientation == null ? 43 : $orientation.hashCode());
        Double $yuntai = this.getYuntai();
        result = result * 59 + ($yuntai == null ? 43 : $yuntai.hashCode());
        Double $length = this.getLength();
        result = result * 59 + ($length == null ? 43 : $length.hashCode());
        Object $srid = this.getSrid();
        result = result * 59 + ($srid == null ? 43 : $srid.hashCode());
        Object $lineString = this.getLineString();
        result = result * 59 + ($lineString == null ? 43 : $lineString.hashCode());
        Object $coordinates = this.getCoordinates();
        // List.hashCode combines element hashes in order, so the equals/hashCode contract depends
        // on WayPoint.hashCode agreeing with WayPoint.equals.
        result = result * 59 + ($coordinates == null ? 43 : $coordinates.hashCode());
        Object $startCoordinate = this.getStartCoordinate();
        result = result * 59 + ($startCoordinate == null ? 43 : $startCoordinate.hashCode());
        Object $endCoordinate = this.getEndCoordinate();
        result = result * 59 + ($endCoordinate == null ? 43 : $endCoordinate.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints the whole LineString and point list, so the text grows with the vertex count; the
        // wayline field is labelled isWayline.
        return "WayLine(lineString=" + this.getLineString() + ", coordinates=" + this.getCoordinates() + ", isWayline=" + this.wayline + ", orientation=" + this.getOrientation() + ", yuntai=" + this.getYuntai() + ", length=" + this.getLength() + ", srid=" + this.getSrid() + ", startCoordinate=" + this.getStartCoordinate() + ", endCoordinate=" + this.getEndCoordinate() + ")";
    }
}
