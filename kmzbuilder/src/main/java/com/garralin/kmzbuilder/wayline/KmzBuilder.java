/*
 * Turns planned flight lines into a zipped mission package holding two XML documents,
 * wpmz/template.kml and wpmz/waylines.wpml. exportKmz is the entry point: it builds the
 * survey-area template, then for each group of WayLine calls buildWaypoints for the placemarks and
 * totalDistance for the folder's length and duration. One mission config is shared between both
 * documents. buildWaypoints calls createPanoAction for its panorama groups, and toXml serialises
 * each root node with XStream annotations before both strings are written into the archive.
 */
package com.garralin.kmzbuilder.wayline;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.NumberUtil;

import com.garralin.kmzbuilder.kml.KMLPoint;
import com.garralin.kmzbuilder.kml.KMLPolygon;
import com.garralin.kmzbuilder.kml.KMLRootNode;
import com.garralin.kmzbuilder.kml.KMLTemplate;
import com.garralin.kmzbuilder.kml.KMLTemplateFolder;
import com.garralin.kmzbuilder.kml.KmlPlacemark;
import com.garralin.kmzbuilder.kml.OverlapConfig;
import com.garralin.kmzbuilder.kml.WaylineAction;
import com.garralin.kmzbuilder.kml.WaylineActionActuatorFuncParam;
import com.garralin.kmzbuilder.kml.WaylineActionGroup;
import com.garralin.kmzbuilder.kml.WaylineActionTrigger;
import com.garralin.kmzbuilder.kml.WaylineDocument;
import com.garralin.kmzbuilder.kml.WaylineFolder;
import com.garralin.kmzbuilder.kml.WaylineMissionConfig;
import com.garralin.kmzbuilder.kml.WaylinePayloadInfo;
import com.garralin.kmzbuilder.kml.WaypointGimbalHeadingParam;
import com.garralin.kmzbuilder.kml.WaypointHeadingParam;
import com.garralin.kmzbuilder.kml.WaypointTurnParam;
import com.garralin.kmzbuilder.model.DeviceMeta;
import com.garralin.kmzbuilder.model.KmzParam;
import com.garralin.kmzbuilder.model.PhotoParam;
import com.garralin.kmzbuilder.model.WayLine;
import com.garralin.kmzbuilder.model.WayPoint;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.LineString;

public final class KmzBuilder {
    /**
     * 导出kmz模板文件kml，根据航线对象集合
     *
     * @param lines
     * @param kmzParam
     * @param deviceMeta
     * @param photoParam
     * @param targetPath
     */
    public static void exportKmz(List<List<WayLine>> lines, KmzParam kmzParam, DeviceMeta deviceMeta,
        PhotoParam photoParam, String targetPath) {
        WaylineDocument waylineDocument = new WaylineDocument();
        // One flight height, derived by the camera spec from the ground sample distance, serves as
        // both relative and ellipsoid height for the area and for every waypoint built below.
        float height = (float) deviceMeta.getPhotoSpec().height(photoParam.getGsd());
        List<KmlPlacemark> placemarks = new ArrayList<>();
        KmlPlacemark placemark = new KmlPlacemark(new KMLPolygon(kmzParam.getGeometry()));
        placemarks.add(placemark);
        OverlapConfig overlapConfig = new OverlapConfig();
        // Ratios become whole percents: NumberUtil.mul multiplies in decimal arithmetic before the
        // cast truncates, so 0.29 becomes 29 rather than the 28 that plain double math
        // (28.999999999999996) would give. The forward and side ratios are reused for the inclined
        // camera.
        overlapConfig.setOrthoCameraOverlapH((int) NumberUtil.mul(photoParam.getCourseRatio(), Double.valueOf(100)));
        overlapConfig.setOrthoCameraOverlapW((int) NumberUtil.mul(photoParam.getSideRatio(), Double.valueOf(100)));
        overlapConfig.setInclinedCameraOverlapH((int) NumberUtil.mul(photoParam.getCourseRatio(), Double.valueOf(100)));
        overlapConfig.setInclinedCameraOverlapW((int) NumberUtil.mul(photoParam.getSideRatio(), Double.valueOf(100)));
        placemark.setOverlap(overlapConfig);
        placemark.setHeight(height);
        placemark.setEllipsoidHeight(height);
        // 设置摄影参数
        placemark.setDirection(kmzParam.getAngle().intValue());
        // 设置航点
        List<WaylineFolder> folders = new ArrayList<>();
        // One counter gives each folder matching template and wayline ids, 0, 1, 2 in group order.
        int index = 0;
        // Distance for the first group is measured from the device's own position, longitude
        // first; each later group starts from where the previous group ended.
        Coordinate preCoord = new Coordinate(deviceMeta.getLon(), deviceMeta.getLat());
        for (List<WayLine> line : lines) {
            List<KmlPlacemark> waypoints = buildWaypoints(line, kmzParam, deviceMeta, height);
            WaylineFolder folder = new WaylineFolder();
            folder.setTemplateId(index);
            folder.setWaylineId(index++);
            folder.setDistance(totalDistance(preCoord, line));
            // Duration is distance divided by the auto flight speed, e.g. 460 at speed 10 gives
            // 46.
            folder.setDuration(folder.getDistance() / deviceMeta.getAutoFlightSpeed());
            folder.setAutoFlightSpeed(deviceMeta.getAutoFlightSpeed());
            folder.setExecuteHeightMode("WGS84");
            folder.setPlacemarks(waypoints);
            folders.add(folder);
            // Each group must hold at least one WayLine, or this lookup fails.
            preCoord = line.get(line.size() - 1).getEndCoordinate();
        }
        waylineDocument.setFolders(folders);
        WaylineMissionConfig config = new WaylineMissionConfig();
        config.setDroneInfo(deviceMeta.getWaylineDroneInfo());
        config.setPayloadInfo(deviceMeta.getPayload());
        config.setGlobalRTHHeight(deviceMeta.getGlobalRTHHeight());
        config.setTakeOffSecurityHeight(deviceMeta.getTakeOffSecurityHeight());
        // Unlike placemark coordinates, which are written longitude first, this point is written
        // latitude, longitude, elevation with nine decimals.
        config.setTakeOffRefPoint(String.format("%.9f,%.9f,%.9f", deviceMeta.getLat(), deviceMeta.getLon(),
                deviceMeta.getElevation()));
        KMLRootNode templateRoot = new KMLRootNode();
        KMLTemplate doc = new KMLTemplate();
        templateRoot.setDocument(doc);
        doc.setAuthor("example-author");
        doc.setCreateTime((new java.util.Date()).getTime());
        doc.setUpdateTime((new java.util.Date()).getTime());
        doc.setMissionConfig(config);
        // More than one group of lines selects the 3D mapping template, a single group the 2D one.
        String mode = lines.size() > 1 ? "mapping3d" : "mapping2d";
        KMLTemplateFolder kmlTemplateFolder = new KMLTemplateFolder(mode, height);
        doc.setFolder(kmlTemplateFolder);
        // The template declares EGM96 heights while each wayline folder above declares WGS84.
        kmlTemplateFolder.getWaylineCoordinateSysParam().setHeightMode("EGM96");
        kmlTemplateFolder.getPayloadParam().setImageFormat(deviceMeta.getPayloadLensIndex());
        kmlTemplateFolder.setAutoFlightSpeed(deviceMeta.getAutoFlightSpeed());
        kmlTemplateFolder.setPlacemarks(placemarks);
        // 导出
        String templateXml = toXml(templateRoot);
        KMLRootNode waylineRoot = new KMLRootNode();
        waylineRoot.setDocument(waylineDocument);
        // The same config object goes into both documents, so both carry identical drone, payload
        // and take-off settings.
        waylineDocument.setMissionConfig(config);
        String waylineXml = toXml(waylineRoot);
        // try-with-resources closes the archive even on failure; any error, including a bad target
        // path, becomes an unchecked exception carrying the cause's message.
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(Files.newOutputStream(Paths.get(targetPath)))) {
            // 将文件写入到ZIP输出流里
            zipOutputStream.putNextEntry(new ZipEntry("wpmz/"));
            zipOutputStream.closeEntry();
            // After the folder entry, the template and then the wayline file are written as UTF-8
            // bytes, matching the declaration toXml puts at their head.
            zipOutputStream.putNextEntry(new ZipEntry("wpmz/template.kml"));
            byte[] bytes = templateXml.getBytes(StandardCharsets.UTF_8);
            zipOutputStream.write(bytes, 0, bytes.length);
            zipOutputStream.closeEntry();
            zipOutputStream.putNextEntry(new ZipEntry("wpmz/waylines.wpml"));
            bytes = waylineXml.getBytes(StandardCharsets.UTF_8);
            zipOutputStream.write(bytes, 0, bytes.length);
            zipOutputStream.closeEntry();
        } catch (Exception e) {
            throw new RuntimeException("生成kmz文件失败 : " + e.getMessage());
        }
    }
    /**
     * 航线长，单位米
     *
     * @param startCoord
     * @param line
     * @return
     */
    private static float totalDistance(Coordinate startCoord, List<WayLine> line) {
        // For each WayLine this adds the straight gap from the previous end (or startCoord) to its
        // start, then its own length: a 50 m approach, a 200 m line, a 30 m gap and a 180 m line
        // total 460 m. Gaps are projected distances; lengths come from getLength.
        float distance = 0;
        for (WayLine wayline : line) {
            distance += GeometryUtils.distanceMeters(startCoord, wayline.getStartCoordinate());
            distance += wayline.getLength();
            startCoord = wayline.getEndCoordinate();
        }
        return distance;
    }
    /**
     * 构造kmz航点数据
     *
     * @param line
     * @param input
     * @param deviceMeta
     * @param ellipsoidHeight
     * @return
     */
    private static List<KmlPlacemark> buildWaypoints(List<WayLine> line, KmzParam input,
        DeviceMeta deviceMeta, float ellipsoidHeight) {
        // Placemark indexes run on across every entry of the group, so hover points and line
        // vertices share one sequence.
        List<KmlPlacemark> result = new ArrayList<>();
        int index = 0;
        float interval = input.getWaylineInterval().floatValue();
        if (line != null) {
            // Counts only real lines, not hover entries; line n owns action group ids 3n, 3n+1 and
            // 3n+2, so ids stay distinct within the group.
            int waylineId = 0;
            for (WayLine wayLine : line) {
                // 悬停点
                if (!wayLine.isWayline()) {
                    // Hover entries become plain placemarks with position, heights and speed, but
                    // no heading, turn or action settings.
                    for (WayPoint wayPoint : wayLine.getCoordinates()) {
                        KmlPlacemark waypoint = new KmlPlacemark();
                        waypoint.setIndex(index);
                        waypoint.setHeight(ellipsoidHeight);
                        waypoint.setEllipsoidHeight(ellipsoidHeight);
                        // A missing or non-finite elevation falls back to the flight height plus
                        // the device's ground elevation, e.g. 100 + 50 = 150.
                        if (NumberUtil.isValid(wayPoint.getElevation())) {
                            waypoint.setExecuteHeight(wayPoint.getElevation().floatValue());
                        } else {
                            waypoint
                                .setExecuteHeight(ellipsoidHeight + deviceMeta.getElevation().floatValue());
                        }
                        waypoint.setWaypointSpeed(deviceMeta.getAutoFlightSpeed());
                        KMLPoint point = new KMLPoint();
                        point.setCoordinates(String.format("%.9f,%.9f", wayPoint.getX(), wayPoint.getY()));
                        waypoint.setPoint(point);
                        result.add(waypoint);
                        index++;
                    }
                } else {
                    LineString lineString = wayLine.getLineString();
                    Coordinate[] coords = lineString.getCoordinates();
                    for (int i = 0; i < coords.length; i++) {
                        Coordinate coord = coords[i];
                        // Every vertex of a real line becomes a placemark with gimbal heading
                        // settings and straight-line flight. Unless changed below, it also has
                        // zero turn damping.
                        KmlPlacemark waypoint = new KmlPlacemark(new WaypointGimbalHeadingParam());
                        result.add(waypoint);
                        KMLPoint point = new KMLPoint();
                        point.setCoordinates(String.format("%.9f,%.9f", coord.getX(), coord.getY()));
                        waypoint.setPoint(point);
                        waypoint.setIndex(index);
                        waypoint.setHeight(ellipsoidHeight);
                        waypoint.setEllipsoidHeight(ellipsoidHeight);
                        // JTS stores a missing z as NaN, which fails the validity check and takes
                        // the same fallback height as hover points.
                        if (NumberUtil.isValid(coord.getZ())) {
                            waypoint.setExecuteHeight(NumberUtil.toBigDecimal(coord.getZ()).floatValue());
                        } else {
                            waypoint
                                .setExecuteHeight(ellipsoidHeight + deviceMeta.getElevation().floatValue());
                        }
                        waypoint.setWaypointSpeed(deviceMeta.getAutoFlightSpeed());
                        WaypointHeadingParam headingParam = new WaypointHeadingParam();
                        headingParam.setWaypointHeadingAngleEnable(1);
                        waypoint.setWaypointHeadingParam(headingParam);
                        WaypointTurnParam turnParam = new WaypointTurnParam();
                        turnParam.setWaypointTurnDampingDist(0.0f);
                        waypoint.setWaypointTurnParam(turnParam);
                        waypoint.setUseStraightLine(1);
                        // A line counts as a hover point below when it has exactly two coinciding
                        // vertices, as GeometryUtils.createLineString builds from a single
                        // coordinate.
                        List<WaylineActionGroup> actionGroups = new ArrayList<>();
                        waypoint.setActionGroups(actionGroups);
                        // 两点重合时视为悬停点
                        boolean isHoverPoint = coords.length == 2 && coords[0].getX() == coords[1].getX()
                            && coords[0].getY() == coords[1].getY();

                        // Each coincident vertex receives its own panorama group, ids 3n and 3n + 1.
                        if (isHoverPoint) {
                            // 悬停点
                            WaylineActionGroup waylineActionGroup = WaylineActionGroup.createWithId(waylineId * 3 + i);
                            waylineActionGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                            waylineActionGroup.setActionGroupStartIndex(index);
                            waylineActionGroup.setActionGroupEndIndex(index);
                            // 生成全景相片
                            WaylineAction panoAction =
                                createPanoAction(deviceMeta, wayLine.getYuntai().floatValue(),
                                    wayLine.getOrientation().floatValue(), 1, 0);
                            waylineActionGroup.addAction(panoAction);
                            actionGroups.add(waylineActionGroup);
                        } else {
                            // On a normal line the first vertex gets the panorama group 3n.
                            if (i == 0) {
                                WaylineActionGroup waylineActionGroup = WaylineActionGroup.createWithId(waylineId * 3);
                                waylineActionGroup.setActionGroupStartIndex(index);
                                waylineActionGroup.setActionGroupEndIndex(index);
                                waylineActionGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                                // 生成全景相片
                                WaylineAction panoAction =
                                    createPanoAction(deviceMeta, wayLine.getYuntai().floatValue(),
                                        wayLine.getOrientation().floatValue(), 1, 0);
                                waylineActionGroup.addAction(panoAction);
                                actionGroups.add(waylineActionGroup);
                                // With more than two vertices, group 3n+1 spans every later vertex
                                // up to the last and takes photos on a repeating distance trigger.
                                // Its spacing is the line interval plus 1/(vertices - 1), e.g. 20
                                // + 1/4 = 20.25 for five vertices.
                                if (coords.length > 2) {
                                    waylineActionGroup = WaylineActionGroup.createWithId(waylineId * 3 + 1);
                                    waylineActionGroup.setActionGroupStartIndex(index + 1);
                                    waylineActionGroup.setActionGroupEndIndex(index + coords.length - 1);
                                    waylineActionGroup.setActionTrigger(WaylineActionTrigger
                                        .createMultipleDistance(interval + 1f / (coords.length - 1)));
                                    WaylineAction action = new WaylineAction();
                                    action.setActionId(0);
                                    action.setActionActuatorFunc("takePhoto");
                                    WaylineActionActuatorFuncParam actuatorParam = WaylineActionActuatorFuncParam.create();
                                    actuatorParam.setPayloadLensIndex(deviceMeta.getPayloadLensIndex());
                                    action.setActionActuatorFuncParam(actuatorParam);
                                    waylineActionGroup.addAction(action);
                                    actionGroups.add(waylineActionGroup);
                                }

                            } else {
                                // Middle vertices are passed on a continuous curve with damping
                                // distance 10 instead of a stop; the last vertex gets panorama
                                // group 3n+2. A two-vertex line therefore has panoramas at both
                                // ends and no photo group.
                                if (i < coords.length - 1) {
                                    turnParam.setWaypointTurnMode("toPointAndPassWithContinuityCurvature");
                                    turnParam.setWaypointTurnDampingDist(10.0f);
                                } else {
                                    WaylineActionGroup waylineActionGroup = WaylineActionGroup.createWithId(waylineId * 3 + 2);
                                    waylineActionGroup.setActionGroupStartIndex(index);
                                    waylineActionGroup.setActionGroupEndIndex(index);
                                    waylineActionGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                                    // 生成全景相片
                                    WaylineAction panoAction = createPanoAction(deviceMeta,
                                        wayLine.getYuntai().floatValue(), wayLine.getOrientation().floatValue(), 1, 0);
                                    waylineActionGroup.addAction(panoAction);
                                    actionGroups.add(waylineActionGroup);
                                }
                            }
                        }
                        index++;
                    }
                    waylineId++;
                }
            }
        }
        return result;
    }
    /**
     * Builds one panorama action with zero roll and gimbal yaw equal to the aircraft heading. Both
     * the action UUID and the file path get fresh random ids.
     */
    private static WaylineAction createPanoAction(DeviceMeta deviceMeta, float gimbalPitch, float aircraftHeading,
        double focalLength, int actionId) {
        WaylinePayloadInfo payloadInfo = deviceMeta.getPayload();
        WaylineAction action = new WaylineAction();
        action.setActionId(actionId);

        WaylineActionActuatorFuncParam actuatorParam = new WaylineActionActuatorFuncParam();
        actuatorParam.setPayloadLensIndex(deviceMeta.getPayloadLensIndex());
        actuatorParam.setPanoShotSubMode("normalPhoto");
        actuatorParam.setGimbalPitchRotateAngle(gimbalPitch);
        actuatorParam.setGimbalRollRotateAngle(0f);
        actuatorParam.setGimbalYawRotateAngle(aircraftHeading);
        actuatorParam.setAircraftHeading(aircraftHeading);
        actuatorParam.setActionUUID(IdUtil.fastSimpleUUID());
        actuatorParam.setOrientedCameraType(payloadInfo.getPayloadEnumValue());
        actuatorParam.setOrientedFilePath(IdUtil.fastSimpleUUID());
        // focalLength scales whatever focal length the new parameter object starts with, after
        // rounding to two decimals; every caller passes 1, which keeps that value.
        double focalValue = actuatorParam.getFocalLength() * NumberUtil.round(focalLength, 2).doubleValue();
        actuatorParam.setFocalLength(focalValue);
        action.setActionActuatorFuncParam(actuatorParam);
        return action;
    }
    private static String toXml(KMLRootNode node) {
        // A new XStream is built on each call. Its annotations drive element names, and the class
        // attribute is suppressed so no Java type names appear in the XML.
        XStream xstream = new XStream(new Xpp3Driver());
        // 开启注解
        xstream.autodetectAnnotations(true);
        // 不拼接class全路径
        xstream.aliasSystemAttribute(null, "class");

        StringWriter writer = new StringWriter();
        PrettyPrintWriter out = new PrettyPrintWriter(writer);
        // marshal writes no XML declaration, so it goes into the writer first, ending with CRLF.
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
        xstream.marshal(node, out);
        return writer.toString();
    }
}
