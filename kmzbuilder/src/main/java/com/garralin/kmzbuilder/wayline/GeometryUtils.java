/*
 * Parses WKT, reprojects JTS geometries between EPSG systems, picks a 3-degree zone code from a
 * longitude, and builds, rotates and shifts shapes. Metric results come from projecting lon/lat
 * input into the zone of the first point. distanceMeters and interpolateCoordinates take that
 * input as EPSG 4490. So epsgCodeForLongitude and transform sit under every distance computed
 * here. The shared geometry factory and authority factory are the only state, and every method is
 * static.
 */
package com.garralin.kmzbuilder.wayline;

import java.util.ArrayList;
import java.util.List;

import org.geotools.geometry.jts.JTS;
import org.geotools.referencing.CRS;
import org.locationtech.jts.algorithm.Angle;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.util.AffineTransformation;
import org.locationtech.jts.io.WKTReader;
import org.opengis.referencing.crs.CRSAuthorityFactory;
import org.opengis.referencing.operation.MathTransform;

/**
 * 几何计算函数
 */
public final class GeometryUtils {

    private static final GeometryFactory factory = new GeometryFactory();

    /**
     * Passing true makes the factory build systems with longitude first, so x is longitude and y
     * latitude in every geometry reprojected here.
     */
    private static final CRSAuthorityFactory authorityFactory  = CRS.getAuthorityFactory(true);

    /**
     * Returns null instead of throwing when the text can't be read, so callers must check the
     * result.
     */
    public static Geometry parseWkt(String wkt) {
        WKTReader reader = new WKTReader();
        try {
            return reader.read(wkt);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 完成geometry 从epsg 到 targetEpsg 的转换
     * @param geometry
     * @param targetEpsg
     * @param epsg
     * @return
     */
    public static Geometry transformReversed(Geometry geometry, int targetEpsg, int epsg) {
        // This method takes the target code before the source; the swap here restores the
        // source-then-target order that transform expects.
        return transform(geometry, epsg, targetEpsg);
    }

    public static Coordinate transformCoordinate(Coordinate coordinate, int targetEpsg, int epsg) {
        Point point = factory.createPoint(coordinate);
        return transform(point, epsg, targetEpsg).getCoordinate();
    }

    public static Geometry transformFrom(Geometry geometry, int epsg, int targetEpsg) {
        return transform(geometry, epsg, targetEpsg);
    }
    /**
     * The centroid's x is read as a longitude, so the geometry must be in a lon/lat system.
     */
    public static Geometry transformToZone(Geometry geometry, int epsg) {
        Point centroid = geometry.getCentroid();
        int zoneEpsg = epsgCodeForLongitude(centroid.getX());
        return transform(geometry, epsg, zoneEpsg);
    }

    public static Geometry transform(Geometry geometry, int epsg, int targetEpsg) {
        try {
            // The final true lets the lookup build a transform even when a datum shift is missing,
            // at reduced accuracy. Any lookup or transform failure surfaces as an unchecked
            // exception naming both codes.
            MathTransform mathTransform = CRS.findMathTransform(authorityFactory.createCoordinateReferenceSystem("EPSG:" + epsg), authorityFactory.createCoordinateReferenceSystem("EPSG:" + targetEpsg), true);
            return JTS.transform(geometry, mathTransform);
        } catch (Exception e) {
            throw new RuntimeException("EPSG:" + epsg + "转换坐标系为EPSG:" + targetEpsg + " 转换异常 : " + e.getMessage());
        }
    }

    /**
     * 获取经度所在的3度带
     *
     * @param lon
     * @return
     */
    public static int epsgCodeForLongitude(double lon) {
        // Zones are centred on multiples of 3 degrees: lon 116.4 gives floor(117.9 / 3) = 39 and
        // code 4513 + 39 - 25 = 4527.
        int zone = (int) Math.floor((lon + 1.5) / 3);
        int epsg = 4513 + zone - 25;
        // Results outside 4513 to 4538, meaning longitudes below 73.5 or from 151.5 on, fall back
        // to 3857.
        if (epsg < 4513 || epsg > 4538) {
            epsg = 3857;
        }
        return epsg;
    }

    /**
     * Both values are unboxed, so neither may be null.
     */
    public static Point createPoint(Double x, Double y) {
        Coordinate coordinate = new Coordinate();
        coordinate.x = x;
        coordinate.y = y;
        return factory.createPoint(coordinate);
    }

    /**
     * A single coordinate is doubled so the line gets the two points it needs; its length is 0.
     */
    public static LineString createLineString(Coordinate... coordinates) {
        if (coordinates.length == 1) {
            coordinates = new Coordinate[]{coordinates[0], coordinates[0]};
        }
        return factory.createLineString(coordinates);
    }

    public static Geometry rotate(Geometry geom, Point center, double radians){
        AffineTransformation affineTransformation = new AffineTransformation();
        // The angle is negated, so a positive value turns the copy clockwise about the centre; the
        // input geometry is left unchanged.
        affineTransformation.rotate(-radians, center.getX(), center.getY());
        Geometry geometry = geom.copy();
        geometry.apply(affineTransformation);
        return geometry;
    }
    public static Geometry translate(Geometry geom, double x, double y){
        AffineTransformation affineTransformation = new AffineTransformation();
        affineTransformation.translate(x, y);
        Geometry geometry = geom.copy();
        geometry.apply(affineTransformation);
        return geometry;
    }
    /**
     * Needs at least three coordinates; the first three are taken as the ends of two adjacent
     * sides of the shape.
     */
    public static double orientationAngle(Geometry geom, boolean isOpenAngle){
        Point center = geom.getCentroid();
        Coordinate[] coordinates = geom.getCoordinates();
        Coordinate middle = new Coordinate((coordinates[2].getX() + coordinates[1].getX()) / 2, (coordinates[2].getY() + coordinates[1].getY()) / 2);
        Coordinate middle2 = new Coordinate((coordinates[0].getX() + coordinates[1].getX()) / 2, (coordinates[0].getY() + coordinates[1].getY()) / 2);
        double angle = 0;
        // The midpoint farther from the centroid lies on the shorter side, so for a rectangle the
        // chosen direction runs along its long sides.
        if(middle2.distance(center.getCoordinate()) > middle.distance(center.getCoordinate())){
            angle = Angle.angle(middle2,center.getCoordinate());
        }else{
            angle = Angle.angle(middle,center.getCoordinate());
        }
        // Angle.angle gives a value in (-π, π]; adding π folds negatives into [0, π], and the step
        // below moves values above π/2 down by π, so the result lies in (-π/2, π/2] and opposite
        // directions give the same answer.
        if(angle < 0) {
            angle += Math.PI;
        }
        if (angle <= Math.PI / 2) {
            return angle;
        } else {
            return angle - Math.PI;
        }
    }
    public static double distanceMeters(Coordinate coord1, Coordinate coord2) {
        Point point1 = factory.createPoint(coord1);
        Point point2 = factory.createPoint(coord2);
        // Both points are projected from 4490 into the zone of the first point's longitude. The
        // result is their planar distance in meters.
        int epsg = epsgCodeForLongitude(point1.getX());
        point1 = (Point) transformReversed(point1, epsg, 4490);
        point2 = (Point) transformReversed(point2, epsg, 4490);
        return point1.distance(point2);
    }

    /**
     * 插入点
     *
     * @param line 插入的线对象
     * @param len  插入结果的点间隔多少
     * @return
     */
    public static List<Coordinate> interpolateCoordinates(LineString line, double len, boolean fullStart, boolean fullEnd) {
        List<Coordinate> result = new ArrayList<>();
        Point startPoint = line.getStartPoint();
        Point endPoint = line.getEndPoint();
        // 线长在按起点经度选取的投影坐标系下计算
        int epsg = epsgCodeForLongitude(startPoint.getX());
        // Only the length comes from the projected line; the points below are spaced in the
        // original lon/lat coordinates along the straight segment from start to end, ignoring any
        // middle vertices.
        LineString projected = (LineString) transformReversed(line, epsg, 4490);

        double length = projected.getLength();
        if (length > len) {
            double size = len / length;
            double xInterval = (endPoint.getX() - startPoint.getX()) * size;
            double yInterval = (endPoint.getY() - startPoint.getY()) * size;
            // Start and end are never included: a 100 m line with len 30 gives size 0.3 and points
            // at i = 1, 2, 3 (30%, 60%, 90%); a line no longer than len yields an empty list.
            for (int i = 1; i < 1 / size; i++) {
                result.add(new Coordinate(startPoint.getX() + i * xInterval, startPoint.getY() + i * yInterval));
            }
        }
        return result;
    }
}
