/*
 * Turns a task polygon and a takeoff site into drone routes and writes them as a KMZ through
 * KmzExporter. build projects the site and polygon with a projection code chosen from the site's
 * longitude, then derives flight height and swath spacing from the camera. It lays parallel swaths
 * with buildSwaths or gridSwaths, orders them from the site with chainLines, converts them back to
 * the area's SRID and turns them into WayLine lists with buildWaypoints. When gimbalParam is set,
 * four tilted passes follow, each chained from the last point of the pass before it. The
 * constructor only stores its arguments, and build reads them and does all the work.
 */
package com.garralin.kmzbuilder.flight;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.garralin.kmzbuilder.drone.ShootSpec;
import com.garralin.kmzbuilder.geo.KmzExporter;
import com.garralin.kmzbuilder.model.DeviceMeta;
import com.garralin.kmzbuilder.wayline.GeometryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.geotools.data.simple.SimpleFeatureCollection;
import org.geotools.data.simple.SimpleFeatureIterator;
import org.geotools.data.simple.SimpleFeatureSource;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.geotools.grid.DefaultGridFeatureBuilder;
import org.geotools.grid.GridFeatureBuilder;
import org.geotools.grid.oblong.Oblongs;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.algorithm.MinimumAreaRectangle;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.opengis.feature.simple.SimpleFeature;

/**
 * 航线kmz构建器
 */
public final class WaylineKmzBuilder {
    /**
     * Shared by all instances for building points, rings and lines in both projected and area
     * coordinates.
     */
    private static final GeometryFactory geometryFactory = new GeometryFactory();

    private DeviceMeta site;
    private Target area;
    private PhotoParam photoParam;
    private PhotoParamXie gimbalParam;
    private String kmzName;
    /**
     * Optional. When null, buildWaypoints adds no connector points and assigns no heights.
     * Otherwise it receives every waypoint of a pass, connectors included, in flight order.
     */
    private Consumer<List<WayPoint>> elevationAdjuster;

    /**
     * Passed to GeometryUtils.interpolateCoordinates when filling connectors between swaths.
     */
    private final static Double bufferDistance = 100.0;

    /**
     * @param site 起降点
     * @param area 任务面
     * @param photoParam 飞行航线参数
     * @param gimbalParam 摄影参数
     * @param kmzName kmz文件名
     * @param elevationAdjuster 航点高程
     */
    public WaylineKmzBuilder(DeviceMeta site,
                             Target area,
                             PhotoParam photoParam,
                             PhotoParamXie gimbalParam,
                             String kmzName,
                             Consumer<List<WayPoint>> elevationAdjuster) {
        this.site = site;
        this.area = area;
        this.photoParam = photoParam;
        this.gimbalParam = gimbalParam;
        this.kmzName = kmzName;
        this.elevationAdjuster = elevationAdjuster;
    }


    /**
     * Runs the whole pipeline once. Swath spacing, swath layout and chaining are computed in
     * projected coordinates, and the lines are converted back to the area's SRID before waypoints
     * are built.
     */
    public final void build() {
        Point sitePoint = geometryFactory.createPoint(new Coordinate(this.site.getLon(), this.site.getLat()));
        sitePoint.setSRID(this.area.getSrid());

        int projection = GeometryUtils.epsgCodeForLongitude(sitePoint.getX());
        // Chaining runs in projected space, so the start coordinate is projected in the same way
        // as the polygon.
        Geometry startPoint = GeometryUtils.transformReversed(sitePoint, projection, area.getSrid());
        Coordinate startPointCoord = startPoint.getCoordinate();

        // poly stays unprojected; it is the geometry handed to the exporter in KmzParam.
        Geometry poly = GeometryUtils.parseWkt(this.area.getWkt());
        Geometry projectedArea = GeometryUtils.transformReversed(poly, projection, area.getSrid());

        ShootSpec cameraSpec = this.site.getPhotoSpec();
        Point centerPt = (Point)GeometryUtils.transform(GeometryUtils.createPoint(this.site.getLon(), this.site.getLat()), this.area.getSrid(), projection);
        // Swath spacing comes from the footprint rectangle's size only; its position around the
        // site does not matter. Example: halfWidth 40, ratio 0.75 gives an 80 × 60 envelope. With
        // side 0.3 and course 0.5 that gives xdistance 56 and ydistance 30.
        double flightHeight = cameraSpec.height(this.photoParam.getGsd());
        double halfAngleOfView = 0.5 * cameraSpec.angleOfView();
        double aspectRatio = cameraSpec.ratio();
        // Half the ground footprint width. With flight height 100 and a 90° angle of view, tan 45°
        // = 1 gives halfWidth 100, and the vertical half-side is halfWidth × ratio.
        double halfWidth = flightHeight * Math.tan(Math.toRadians(halfAngleOfView));
        List<Coordinate> coords = new ArrayList<>();

        Coordinate leftTop = new Coordinate(centerPt.getX() - halfWidth, centerPt.getY() + halfWidth * aspectRatio);
        Coordinate rightTop = new Coordinate(centerPt.getX() + halfWidth, centerPt.getY() + halfWidth * aspectRatio);
        Coordinate rightBottom = new Coordinate(centerPt.getX() + halfWidth, centerPt.getY() - halfWidth * aspectRatio);
        Coordinate leftBottom = new Coordinate(centerPt.getX() - halfWidth, centerPt.getY() - halfWidth * aspectRatio);

        coords.add(leftTop);
        coords.add(rightTop);
        coords.add(rightBottom);
        coords.add(leftBottom);
        // The closing point copies the first corner, because JTS rejects a LinearRing whose first
        // and last points differ.
        coords.add(new Coordinate(coords.get(0).getX(), coords.get(0).getY()));

        LinearRing gridLinearRing = geometryFactory.createLinearRing(coords.toArray(new Coordinate[0]));
        Envelope gridEnvelope = gridLinearRing.getEnvelopeInternal();
        double xdistance = gridEnvelope.getWidth() * (1 - this.photoParam.getSideRatio());
        double ydistance = gridEnvelope.getHeight() * (1 - this.photoParam.getCourseRatio());
        Double degree = this.photoParam.getAngle();
        List<LineString> basicWayLines;
        // A given angle is used only when it is non-null and not negative. Otherwise the direction
        // follows the polygon's minimum-area rectangle.
        if (degree != null && !(degree < 0)) {
            basicWayLines = this.buildSwaths(xdistance, ydistance, projectedArea, degree);
        } else {
            Geometry minimumRectangle = MinimumAreaRectangle.getMinimumRectangle(projectedArea);
            double angle = GeometryUtils.orientationAngle(minimumRectangle, true);
            Point centerPoint = minimumRectangle.getCentroid();
            // The area and its rectangle are rotated about the rectangle's centroid by the
            // rectangle's orientation, and the rotated rectangle's envelope becomes the grid
            // bounds. gridSwaths rotates its lines back by the same angle about the same point.
            Geometry box = GeometryUtils.rotate(minimumRectangle, centerPoint, angle);
            basicWayLines = gridSwaths(xdistance, ydistance, angle, centerPoint, GeometryUtils.rotate(projectedArea, centerPoint, angle), box.getEnvelopeInternal());
            // Converts the radian rotation into the bearing that buildSwaths would need for the
            // same rotation, since buildSwaths uses π/2 − bearing. Angle π/6 gives degree 60, and
            // 60 maps back to π/6.
            degree = Math.toDegrees(Math.PI / 2 - angle);
        }
        // Orders the swaths greedily from the site, reversing any swath entered at its far end.
        // startIndex applies only to the first pick, and this call empties basicWayLines.
        List<LineString> finalBasicWayLines = chainLines(startPointCoord, basicWayLines, this.photoParam.getStartIndex());
        List<LineString> garraLinLines = finalBasicWayLines.stream().map(x -> (LineString) GeometryUtils.transformFrom(x, projection, this.area.getSrid())).collect(Collectors.toList());
        // mergedLine is read only for its last coordinate, the end of the last nadir swath, where
        // the first tilted pass starts chaining. Double.MAX_VALUE is the spacing handed to
        // interpolateCoordinates.
        LineString mergedLine = mergeLines(garraLinLines, Double.MAX_VALUE);
        List<List<WayLine>> wayLines = new ArrayList<>();
        // Nadir pass: flight height from the nadir gsd, orientation 0 and gimbal angle −90.
        wayLines.add(buildWaypoints(garraLinLines, flightHeight, 0.0, -90.0));

        // 计算倾斜参数
        if (gimbalParam != null) {
            // The oblique passes fly at the height for the oblique gsd, and both the offset and
            // the height below scale with it.
            double fixHeightTilt = cameraSpec.height(this.gimbalParam.getGsd());

            // tiltOffset = h·cos(pitch) is the horizontal offset of each tilted pass; tiltHeight =
            // −h·sin(pitch) is its flight height. At pitch −45 and h = 100 both are about 70.7.
            double tiltOffset = fixHeightTilt * Math.sin(Math.toRadians(90 + this.gimbalParam.getYuntai()));
            double tiltHeight = fixHeightTilt * Math.cos(Math.toRadians(90 + this.gimbalParam.getYuntai()));

            // Turns degree around by 180 and converts that bearing with 90 − bearing into the
            // direction buildStripAtYaw shifts along. Results at or below −180 wrap by 360. Degree
            // 60 gives 90 − 240 = −150, and degree 180 gives 90 − 360 = −270, which wraps to 90.
            double tiltRoute1Angle = 90 - ((degree > 180) ? degree - 180 : degree + 180);
            if (tiltRoute1Angle <= -180) {
                tiltRoute1Angle += 360;
            }
            double tiltOrientation;
            // First tilted pass: shift along tiltRoute1Angle itself (offset 0), orientation
            // degree, chained from the last point of the nadir route.
            List<LineString> firstTiltedLines = buildStripAtYaw(tiltRoute1Angle, tiltOffset, projectedArea, ydistance, xdistance, GeometryUtils.transformCoordinate(mergedLine.getCoordinates()[mergedLine.getCoordinates().length - 1], projection, this.area.getSrid()), projection, 0.0);
            wayLines.add(buildWaypoints(firstTiltedLines, tiltHeight, degree, this.gimbalParam.getYuntai()));

            tiltOrientation = 90 + degree;
            // Each later pass turns the orientation a further 90 and wraps values above 360. For
            // degree 300 this gives 390, which becomes 300 − 270 = 30.
            tiltOrientation = tiltOrientation > 360 ? degree - 270 : tiltOrientation;
            // The −90 offset turns the shift direction a quarter turn. Chaining from the last
            // point of the previous pass keeps the passes in one continuous sequence.
            List<LineString> secondTiltedLines = buildStripAtYaw(tiltRoute1Angle, tiltOffset, projectedArea, ydistance, xdistance, GeometryUtils.transformCoordinate(firstTiltedLines.get(firstTiltedLines.size() - 1).getCoordinates()[firstTiltedLines.get(firstTiltedLines.size() - 1).getCoordinates().length - 1], projection, this.area.getSrid()), projection, -90.0);
            wayLines.add(buildWaypoints(secondTiltedLines, tiltHeight, tiltOrientation, this.gimbalParam.getYuntai()));
            // 航点文件添加倾斜参数
            tiltOrientation = 180 + degree;
            // For degree 200 this gives 380, which wraps to 200 − 180 = 20.
            tiltOrientation = tiltOrientation > 360 ? degree - 180 : tiltOrientation;
            List<LineString> thirdTiltedLines = buildStripAtYaw(tiltRoute1Angle, tiltOffset, projectedArea, ydistance, xdistance, GeometryUtils.transformCoordinate(secondTiltedLines.get(secondTiltedLines.size() - 1).getCoordinates()[secondTiltedLines.get(secondTiltedLines.size() - 1).getCoordinates().length - 1], projection, this.area.getSrid()), projection, -180.0);
            wayLines.add(buildWaypoints(thirdTiltedLines, tiltHeight, tiltOrientation, this.gimbalParam.getYuntai()));
            // 航点文件添加倾斜参数
            tiltOrientation = 270 + degree;
            // For degree 100 this gives 370, which wraps to 100 − 90 = 10.
            tiltOrientation = tiltOrientation > 360 ? degree - 90 : tiltOrientation;

            List<LineString> fourthTiltedLines = buildStripAtYaw(tiltRoute1Angle, tiltOffset, projectedArea, ydistance, xdistance, GeometryUtils.transformCoordinate(thirdTiltedLines.get(thirdTiltedLines.size() - 1).getCoordinates()[thirdTiltedLines.get(thirdTiltedLines.size() - 1).getCoordinates().length - 1], projection, this.area.getSrid()), projection, -270.0);
            wayLines.add(buildWaypoints(fourthTiltedLines, tiltHeight, tiltOrientation, this.gimbalParam.getYuntai()));

        }
        // The exporter receives the unprojected polygon, the along-swath spacing ydistance, and
        // the final degree, whether given or derived.
        KmzParam kmzParam = KmzParam.builder()
                .geometry(poly)
                .waylineInterval(ydistance)
                .angle(degree)
                .build();
        KmzExporter.exportKmz(wayLines, kmzParam, site, photoParam, kmzName);
    }

    /**
     * Shifts the area by offset along angle, where X uses cos and Y uses sin. It then lays swaths at
     * bearing 90 − angle and chains them from nextPoint. Each call's offset (0, −90, −180, −270)
     * gives one of the four tilted directions.
     */
    private List<LineString> buildStripAtYaw(double baseAngle, double offset, Geometry projectedArea, double ydistance, double xdistance, Coordinate nextPoint, int projection, double angleOffset) {
        double angle = baseAngle + angleOffset;
        // Wraps once. Base −150 with offset −90 gives −240, which becomes 120.
        if (angle < -180) angle = angle + 360;

        // The bearing 90 − angle makes the rotation in buildSwaths, π/2 − toRadians(90 − angle),
        // equal toRadians(angle).
        List<LineString> tiltedWayLines = buildSwaths(xdistance, ydistance,
                GeometryUtils.translate(projectedArea, offset * Math.cos(Math.toRadians(angle)), offset * Math.sin(Math.toRadians(angle))), 90 - angle);
        // startIndex 0 begins at the nearest endpoint of the outermost swaths.
        tiltedWayLines = chainLines(nextPoint, tiltedWayLines, 0);
        // Converted back to the area's SRID, as the nadir lines are.
        return tiltedWayLines.stream().map(line -> (LineString) GeometryUtils.transformFrom(line, projection, this.area.getSrid())).collect(Collectors.toList());
    }

    /**
     * Concatenates the lines in order into one LineString. Between each line's end and the next
     * line's start it inserts the output of interpolateCoordinates, with connectLimit passed
     * through unchanged. An empty list gives an empty LineString.
     */
    private static LineString mergeLines(List<LineString> lineStrings, final double connectLimit) {
        List<Coordinate> coordinates = new ArrayList<>();
        Coordinate formerCoord = null;
        for (LineString line : lineStrings) {
            if (formerCoord != null) {
                LineString tempLine = geometryFactory.createLineString(new Coordinate[]{formerCoord, line.getStartPoint().getCoordinate()});
                coordinates.addAll(GeometryUtils.interpolateCoordinates(tempLine, connectLimit, false, false));
            }
            coordinates.addAll(Arrays.asList(line.getCoordinates()));
            formerCoord = line.getEndPoint().getCoordinate();
        }
        return geometryFactory.createLineString(coordinates.toArray(new Coordinate[0]));
    }

    /**
     * Turns one pass's lines into WayLines carrying the given orientation and gimbal angle. With
     * an adjuster it also adds connector WayLines between swaths and lets the adjuster set ground
     * elevation on a flat waypoint list. It then adds fixHeight and thins each connector with
     * simplifyWaypoints.
     */
    private List<WayLine> buildWaypoints(List<LineString> lineStrings, double fixHeight, double xyStartAngle, double yunTaiRotateAngle) {
        List<WayLine> wayLines = new ArrayList<>();

        // A null or empty list throws, so every pass must yield at least one swath.
        if (ObjectUtil.isEmpty(lineStrings)) {
            throw new RuntimeException("航线信息为空");
        }
        if (this.elevationAdjuster == null) {
            for (LineString line : lineStrings) {
                wayLines.add(new WayLine(line, area.getSrid()));
            }

            wayLines.forEach(x -> {
                x.setOrientation(xyStartAngle);
                x.setYuntai(yunTaiRotateAngle);
            });
            return wayLines;
        }
        // A flat list in flight order: for each swath, its connector points if any, then its own
        // coordinates. The height loop walks wayLines with a single index into this list, so both
        // must hold the same points in the same order.
        List<WayPoint> waypoints = new LinkedList<>();

        Coordinate formerCoord = null;
        for (LineString line : lineStrings) {
            if (formerCoord != null) {
                LineString tempLine = geometryFactory.createLineString(new Coordinate[]{formerCoord, line.getStartPoint().getCoordinate()});
                // Connector points run from the previous swath's end to this swath's start at
                // bufferDistance. An empty result adds no connector WayLine.
                List<Coordinate> linkCoordList = GeometryUtils.interpolateCoordinates(tempLine, bufferDistance, false, false);
                if (!linkCoordList.isEmpty()) {
                    List<WayPoint> linkWaypoints = new ArrayList<>();
                    for (Coordinate pt : linkCoordList) {
                        // Each point is built twice, once for the adjuster's list and once for the
                        // connector WayLine.
                        waypoints.add(WayPoint.fromCoordinate(pt));
                        linkWaypoints.add(WayPoint.fromCoordinate(pt));
                    }
                    // A connector always sits between two swaths: it is added only after a
                    // previous swath and is followed at once by the current one.
                    wayLines.add(new WayLine(linkWaypoints, area.getSrid()));
                }
            }
            for (Coordinate coord : line.getCoordinates()) {
                waypoints.add(WayPoint.fromCoordinate(coord));
            }
            wayLines.add(new WayLine(line, area.getSrid()));
            formerCoord = line.getEndPoint().getCoordinate();
        }

        // The adjuster must not add, remove or reorder entries, because the loop below reads the
        // elevations by position.
        this.elevationAdjuster.accept(waypoints);

        // index runs over swath coordinates and connector points exactly as they were appended.
        // Swath WayLines get Z on their line's coordinates and connectors get elevation on their
        // own points, each set to ground plus fixHeight, so ground 100 and fixHeight 70.7 give
        // 170.7.
        int index = 0;
        for (WayLine wayLine : wayLines) {
            LineString lineString = wayLine.getLineString();
            List<WayPoint> coordinates = wayLine.getCoordinates();
            if (lineString != null) {
                for (Coordinate p : lineString.getCoordinates()) {
                    p.setZ(waypoints.get(index).getElevation() + fixHeight);
                    index++;
                }
            } else {
                for (WayPoint pt : coordinates) {
                    pt.setElevation(waypoints.get(index).getElevation() + fixHeight);
                    index++;
                }
            }
        }

        // Connectors are padded with the neighbouring swaths' end and start so that
        // simplifyWaypoints measures interior points against the swath ends. The two padding
        // points are removed again after thinning. The entries at i − 1 and i + 1 exist because of
        // where connectors are added.
        for (int i = 0; i < wayLines.size(); ++i) {
            WayLine line = wayLines.get(i);
            if (!line.isWayline()) {
                List<WayPoint> coordinates = line.getCoordinates();
                LineString formerLine = wayLines.get(i - 1).getLineString();
                LineString nextLine = wayLines.get(i + 1).getLineString();
                coordinates.add(0, WayPoint.fromCoordinate(formerLine.getEndPoint().getCoordinate()));
                coordinates.add(WayPoint.fromCoordinate(nextLine.getStartPoint().getCoordinate()));

                List<WayPoint> coordinateList = simplifyWaypoints(coordinates);
                coordinateList.remove(coordinateList.size() - 1);
                coordinateList.remove(0);

                line.setCoordinates(coordinateList);
            }
        }
        wayLines.forEach(x -> {
            x.setOrientation(xyStartAngle);
            x.setYuntai(yunTaiRotateAngle);
        });
        return wayLines;
    }

    /**
     * Keeps the first and last points, plus the interior points that rise above the straight slope
     * from the current anchor to the end. Points at or below the lower of the two ends are
     * dropped, while points at or above the higher end are kept and become the new anchor. Exactly
     * two points come back unchanged in a new list.
     */
    private static List<WayPoint> simplifyWaypoints(List<WayPoint> waypoints) {
        List<WayPoint> simplifiedWaypoints = new ArrayList<>();
        if (waypoints.size() == 2) {
            simplifiedWaypoints.addAll(waypoints);
            return simplifiedWaypoints;
        }
        WayPoint start = waypoints.get(0);
        WayPoint end = waypoints.get(waypoints.size() - 1);

        simplifiedWaypoints.add(waypoints.get(0));
        for (int i = 1; i < waypoints.size() - 1; ++i) {
            WayPoint current = waypoints.get(i);
            if (current.getElevation() <= Math.min(start.getElevation(), end.getElevation())) {
                continue;
            }
            if (current.getElevation() >= Math.max(start.getElevation(), end.getElevation())) {
                simplifiedWaypoints.add(current);
                start = current;
                continue;
            }
            // Example: anchor 100 and end 120, 200 m apart. A point 50 m out at 115 gives
            // atan(15/50) ≈ 0.29 against atan(20/200) ≈ 0.10, so it is kept and becomes the
            // anchor. A later point at 110 then lies below min(115, 120) and is dropped.
            double angleSE = Math.atan2(current.getElevation() - start.getElevation(), GeometryUtils.distanceMeters(start.getCoordinate(), current.getCoordinate()));
            double angleES = Math.atan2(end.getElevation() - start.getElevation(), GeometryUtils.distanceMeters(start.getCoordinate(), end.getCoordinate()));
            if (angleSE > angleES) {
                simplifiedWaypoints.add(current);
                start = current;
            }
        }

        simplifiedWaypoints.add(end);
        return simplifiedWaypoints;
    }

    /**
     * Greedy ordering: each next swath is the one with an endpoint nearest the previous swath's
     * end, oriented to start there. Only the first pick uses startIndex. The method empties
     * inSwaths, so the caller's list must be modifiable, and an empty input returns an empty list.
     */
    private List<LineString> chainLines(Coordinate startPoint, List<LineString> inSwaths, Integer startIndex) {
        List<LineString> orderedSwaths = new ArrayList<>();
        Coordinate lastConnectionPoint = startPoint;
        while (!inSwaths.isEmpty()) {
            LineString next;
            if (orderedSwaths.isEmpty()) {
                next = pickNextLine(inSwaths, lastConnectionPoint, startIndex);
            } else {
                next = pickNextLine(inSwaths, lastConnectionPoint, -1);
            }
            lastConnectionPoint = next.getCoordinates()[next.getCoordinates().length - 1];
            orderedSwaths.add(next);
        }
        return orderedSwaths;
    }


    /**
     * Consumes the chosen line from the caller's list. With startIndex ≥ 0 only the first and last
     * lines are candidates, up to four endpoints ranked by distance to source. startIndex 0–3
     * picks that rank, and one past the last candidate picks the nearest; a negative value picks
     * the nearest endpoint among all lines.
     */
    private static LineString pickNextLine(List<LineString> lines, Coordinate source, Integer startIndex) {
        List<LineString> ordered = new ArrayList<>();
        List<Coordinate> candidates = new ArrayList<>();
        for (int i = 0; i < lines.size(); ++i) {
            // With startIndex ≥ 0, only the first and last lines in list order are candidates. A
            // single line is added once, since it is both first and last.
            if (i == 0 || i == lines.size() - 1 || startIndex < 0) {
                LineString line = lines.get(i);
                Coordinate[] coords = line.getCoordinates();
                ordered.add(line);
                candidates.add(coords[0]);
                candidates.add(coords[coords.length - 1]);
            }
        }
        // Sorted by planar distance to source, with ties kept in list order because List.sort is
        // stable.
        candidates.sort(Comparator.comparingDouble(coord -> coord.distance(source)));

        Coordinate next;
        // An out-of-range startIndex falls back to the nearest candidate, for example 3 when a
        // single line gives only two candidates.
        if (startIndex < 0 || startIndex >= candidates.size()) {
            next = candidates.get(0);
        } else {
            next = candidates.get(startIndex);
        }

        for (LineString ls : ordered) {
            Coordinate[] coords = ls.getCoordinates();
            // Coordinate.equals compares X and Y only. A start match returns the line unchanged,
            // and an end match returns a new reversed line. If two lines share the chosen point,
            // the first in ordered wins.
            if (coords[0].equals(next)) {
                lines.remove(ls);
                return ls;
            } else if (coords[coords.length - 1].equals(next)) {
                lines.remove(ls);
                List<Coordinate> coordinateList = Arrays.asList(coords);
                Collections.reverse(coordinateList);
                return geometryFactory.createLineString(coordinateList.toArray(new Coordinate[0]));
            }
        }
        // Reached only when the chosen point matches neither end of any candidate line.
        throw new RuntimeException("航行起始点计算错误");
    }

    /**
     * 计算航线
     *
     * @param ew            东西向间距
     * @param sn            南北向间距
     * @param jobArea       原始任务面
     * @param bearingDegree 航线角度
     */
    private List<LineString> buildSwaths(double ew, double sn, Geometry jobArea, double bearingDegree) {
        // Converts the bearing into a rotation: bearing 90 gives 0, which means no rotation, and
        // bearing 0 gives π/2.
        double bearingRadian = 0.5 * Math.PI - Math.toRadians(bearingDegree);
        Point center = jobArea.getCentroid();
        // The area is rotated about its own centroid, and gridSwaths rotates the lines back about
        // the same point, so the swaths keep the area's real position.
        jobArea = GeometryUtils.rotate(jobArea, center, bearingRadian);
        Envelope gridBounds = jobArea.getEnvelopeInternal();
        return gridSwaths(ew, sn, bearingRadian, center, jobArea, gridBounds);
    }

    /**
     * 生成航线网格
     *
     * @param ew            东西向间距
     * @param sn            南北向间距
     * @param bearingRadian 航线角度
     * @param center        任务面中心点
     * @param poly          任务面
     * @param gridBounds    包围矩形
     * @return 航线
     */
    private static List<LineString> gridSwaths(double ew, double sn, double bearingRadian, Point center, Geometry poly, Envelope gridBounds) {
        // Cells are sn wide in X and ew tall in Y. The bounds grow by one cell on the max side of
        // each axis, leaving room for one more cell beyond the original extent.
        ReferencedEnvelope grownBounds = new ReferencedEnvelope(gridBounds.getMinX(), gridBounds.getMaxX() + sn,
                gridBounds.getMinY(), gridBounds.getMaxY() + ew, DefaultGeographicCRS.WGS84);
        GridFeatureBuilder builder = new DefaultGridFeatureBuilder();
        SimpleFeatureSource featureSource = Oblongs.createGrid(grownBounds, sn, ew, builder);
        SimpleFeatureIterator iterator = null;
        // Each inner list is one run of consecutive cells that touch the polygon and share a
        // centroid Y, and each run becomes one swath. Points along a run are sn apart, and runs in
        // neighbouring rows are ew apart.
        List<List<Coordinate>> longitudes = new ArrayList<>();
        try {
            SimpleFeatureCollection collection = featureSource.getFeatures();

            iterator = collection.features();
            List<Coordinate> currentLongitude = new ArrayList<>();
            while (iterator.hasNext()) {
                SimpleFeature feature = iterator.next();
                Geometry cell = (Geometry) feature.getDefaultGeometry();
                // A missing or empty cell ends the current run.
                if (cell == null || cell.isEmpty()) {
                    if (!currentLongitude.isEmpty()) {
                        longitudes.add(new ArrayList<>(currentLongitude));
                        currentLongitude.clear();
                    }
                } else if (cell.intersects(poly)) {
                    // A change in centroid Y also ends the run, so a row cut by a gap in the
                    // polygon yields two separate runs.
                    if (!currentLongitude.isEmpty() && (currentLongitude.get(currentLongitude.size() - 1).getY() != cell.getCentroid().getY())) {
                        longitudes.add(new ArrayList<>(currentLongitude));
                        currentLongitude.clear();
                    }
                    currentLongitude.add(cell.getCentroid().getCoordinate());
                } else {
                    // A cell that misses the polygon ends the current run.
                    if (!currentLongitude.isEmpty()) {
                        longitudes.add(new ArrayList<>(currentLongitude));
                        currentLongitude.clear();
                    }
                }
            }
            if (!currentLongitude.isEmpty()) {
                longitudes.add(currentLongitude);
            }
        } catch (Exception e) {
            // Errors while reading the grid are printed and swallowed, and any runs already
            // collected are kept. Assert.notEmpty below fails if none were collected.
            e.printStackTrace();
        } finally {
            // Closes the iterator even when reading failed.
            IoUtil.close(iterator);
        }
        Assert.notEmpty(longitudes, "面航线网格创建失败");
        List<LineString> longitudeLineStrings = new ArrayList<>();
        for (List<Coordinate> longitudeCoords : longitudes) {
            // A one-cell run is doubled, because a JTS LineString cannot hold a single point.
            if (longitudeCoords.size() == 1) {
                longitudeCoords.add(longitudeCoords.get(0));
            }
            LineString longitudeLine = geometryFactory.createLineString(longitudeCoords.toArray(new Coordinate[0]));
            // Undoes the caller's rotation about the same center, which puts the swath back in the
            // area's real orientation.
            longitudeLine = (LineString) GeometryUtils.rotate(longitudeLine, center, -bearingRadian);
            longitudeLineStrings.add(longitudeLine);
        }
        return longitudeLineStrings;
    }
}
