/*
 * Builds a KMZ archive from grouped flight lines. exportKmz turns each inner list of WayLine into
 * one wayline folder: buildPlacemarks makes its placemarks and totalDistance sums its travel
 * distance. One mission config object is shared by a template document and a wayline document.
 * buildPlacemarks gives wayline points photo action groups made by buildPhotoAction, toXml
 * serializes both documents with XStream, and the results become wpmz/template.kml and
 * wpmz/waylines.wpml in the zip at path. No fields hold state; only the distance walk carries the
 * last end point from one group into the next.
 */
package com.garralin.kmzbuilder.geo;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.NumberUtil;

import com.garralin.kmzbuilder.flight.KmzParam;
import com.garralin.kmzbuilder.flight.PhotoParam;
import com.garralin.kmzbuilder.flight.WayLine;
import com.garralin.kmzbuilder.flight.WayPoint;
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
import com.garralin.kmzbuilder.wayline.GeometryUtils;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.SneakyThrows;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.LineString;

/**
 * <p>Kmz文件导出类</p>
 */
public final class KmzExporter {
    @SneakyThrows
    public static void exportKmz(List<List<WayLine>> fltLines, KmzParam params, DeviceMeta settings, PhotoParam photoParam, String path) {
        // waylines.wpml文件 航线文件
        WaylineDocument waylineDocument = new WaylineDocument();
        // The height comes from the device photo spec for the photo parameter's gsd. It is reused
        // as height and ellipsoid height on every placemark, and as the base of the fallback
        // execute height.
        float ellipseHeight = (float) settings.getPhotoSpec().height(photoParam.getGsd());
        List<KmlPlacemark> placemarks = new ArrayList<>();
        // The template's only placemark is this area placemark wrapping the survey polygon; the
        // per-point placemarks go only into the wayline document.
        KMLPolygon polygonGeometry = new KMLPolygon(params.getGeometry());
        KmlPlacemark areaPlacemark = new KmlPlacemark(polygonGeometry);
        placemarks.add(areaPlacemark);

        OverlapConfig overlapConfig = new OverlapConfig();
        // Ratios are fractions scaled to whole percent, and the int cast truncates any fraction,
        // so 0.8 gives 80 and 0.755 gives 75. Ortho and inclined overlaps get the same course and
        // side values.
        overlapConfig.setOrthoCameraOverlapH((int) NumberUtil.mul(photoParam.getCourseRatio(), Double.valueOf(100)));
        overlapConfig.setOrthoCameraOverlapW((int) NumberUtil.mul(photoParam.getSideRatio(), Double.valueOf(100)));
        overlapConfig.setInclinedCameraOverlapH((int) NumberUtil.mul(photoParam.getCourseRatio(), Double.valueOf(100)));
        overlapConfig.setInclinedCameraOverlapW((int) NumberUtil.mul(photoParam.getSideRatio(), Double.valueOf(100)));
        areaPlacemark.setOverlap(overlapConfig);
        areaPlacemark.setHeight(ellipseHeight);
        areaPlacemark.setEllipsoidHeight(ellipseHeight);
        // intValue truncates the angle, so 37.8 becomes 37.
        areaPlacemark.setDirection(params.getAngle().intValue());

        List<WaylineFolder> wayLines = new ArrayList<>();
        int templateId = 0;
        // 用来计算总距离
        Coordinate ptPoint = new Coordinate(settings.getLon(), settings.getLat());
        for (List<WayLine> lineStrings : fltLines) {
            List<KmlPlacemark> singlePlacemarks = buildPlacemarks(lineStrings, params, settings, ellipseHeight);
            WaylineFolder wayline = new WaylineFolder();
            // Template and wayline ids come from the same counter, so groups are numbered 0, 1, 2
            // in input order.
            wayline.setTemplateId(templateId);
            wayline.setWaylineId(templateId);
            wayline.setDistance(totalDistance(ptPoint, lineStrings));
            // Duration is distance over speed, so 1200 m at 10 gives 120.
            wayline.setDuration(wayline.getDistance() / settings.getAutoFlightSpeed());
            wayline.setAutoFlightSpeed(settings.getAutoFlightSpeed());
            wayline.setExecuteHeightMode("WGS84");
            wayline.setPlacemarks(singlePlacemarks);
            wayLines.add(wayline);
            // 模板id和测线id相同
            templateId++;
            // The next group's distance starts from this group's last end point. Each inner list
            // must be non-empty, since get(size - 1) on an empty list throws.
            ptPoint = lineStrings.get(lineStrings.size() - 1).getEndCoordinate();
        }
        waylineDocument.setFolders(wayLines);
        // 统一设置mission_config配置
        WaylineMissionConfig missionConfig = new WaylineMissionConfig();
        missionConfig.setDroneInfo(settings.getWaylineDroneInfo());
        missionConfig.setPayloadInfo(settings.getPayload());
        missionConfig.setGlobalRTHHeight(settings.getGlobalRTHHeight());
        missionConfig.setTakeOffSecurityHeight(settings.getTakeOffSecurityHeight());
        // The takeoff reference point is written latitude first, then longitude and elevation,
        // each to 9 decimals. Placemark coordinates instead write X then Y.
        missionConfig.setTakeOffRefPoint(String.format("%.9f,%.9f,%.9f", settings.getLat(), settings.getLon(), settings.getElevation()));
        KMLRootNode<KMLTemplate> templateKml = new KMLRootNode<>();
        KMLTemplate document = new KMLTemplate();
        templateKml.setDocument(document);
        document.setAuthor("example");
        // Create and update times are milliseconds since the epoch, read from two separate Date
        // instances.
        document.setCreateTime(new Date().getTime());
        document.setUpdateTime(new Date().getTime());
        // 设置航线信息数据
        document.setMissionConfig(missionConfig);
        // 设置航线
        String type = fltLines.size() > 1 ? "mapping3d" : "mapping2d";
        KMLTemplateFolder templateFolder = new KMLTemplateFolder(type, ellipseHeight);
        document.setFolder(templateFolder);

        // The template's coordinate system uses EGM96 height mode, while each wayline folder was
        // set to WGS84.
        templateFolder.getWaylineCoordinateSysParam().setHeightMode("EGM96");
        templateFolder.getPayloadParam().setImageFormat(settings.getPayloadLensIndex());
        templateFolder.setAutoFlightSpeed(settings.getAutoFlightSpeed());
        templateFolder.setPlacemarks(placemarks);

        // The template is serialized before the wayline document gets the mission config. The two
        // documents are independent, so this order does not change either output.
        String templateString = toXml(templateKml);

        KMLRootNode<WaylineDocument> waylineKml = new KMLRootNode<>();
        waylineKml.setDocument(waylineDocument);
        waylineDocument.setMissionConfig(missionConfig);
        String waylineString = toXml(waylineKml);
        try {
            // Try-with-resources closes the stream and finishes the archive. The explicit wpmz/
            // directory entry comes first, then the template and the wayline file, each as UTF-8
            // bytes to match the declared encoding.
            try (ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(Paths.get(path)))) {
                ZipEntry dirEntry = new ZipEntry("wpmz/");
                zos.putNextEntry(dirEntry);
                zos.closeEntry();

                ZipEntry templateEntry = new ZipEntry("wpmz/template.kml");
                zos.putNextEntry(templateEntry);
                byte[] content = templateString.getBytes(StandardCharsets.UTF_8);
                zos.write(content, 0, content.length);
                zos.closeEntry();

                ZipEntry waylineEntry = new ZipEntry("wpmz/waylines.wpml");
                zos.putNextEntry(waylineEntry);
                byte[] waylineBytes = waylineString.getBytes(StandardCharsets.UTF_8);
                zos.write(waylineBytes, 0, waylineBytes.length);
                zos.closeEntry();
            }
        } catch (Exception e) {
            // Any I/O or serialization failure inside the zip block is rethrown as an unchecked
            // exception carrying only the original message.
            throw new RuntimeException("生成kmz文件失败 : " + e.getMessage());
        }
    }


    /**
     * Each line adds the gap from the current point to its start (a climb, descent or transfer
     * leg) plus its own length, and then the walk moves to its end. Example: start 50 m away,
     * lengths 300 and 300, a 20 m gap between the lines, total 670. An empty list gives 0.
     */
    private static float totalDistance(Coordinate pt, List<WayLine> wayLineList) {
        float distance = 0;
        for (WayLine wayLine : wayLineList) {
            // 存在下降或者上升的距离
            distance += GeometryUtils.distanceMeters(pt, wayLine.getStartCoordinate());
            distance += wayLine.getLength();
            pt = wayLine.getEndCoordinate();
        }
        return distance;
    }

    /**
     * Pitch goes to the gimbal, and yaw goes to both the gimbal yaw and the aircraft heading, with
     * roll fixed at 0. Every call draws fresh UUIDs for the action and the file path, so no two
     * photo actions share them.
     */
    private static WaylineAction buildPhotoAction(DeviceMeta settings, float pitch, float yaw, double focal, int actionGroupId) {
        WaylinePayloadInfo payload = settings.getPayload();
        WaylineAction waypointAction = new WaylineAction();
        waypointAction.setActionId(0);

        WaylineActionActuatorFuncParam funcParam = new WaylineActionActuatorFuncParam();
        funcParam.setPayloadLensIndex(settings.getPayloadLensIndex());
        funcParam.setPanoShotSubMode("normalPhoto");
        funcParam.setGimbalPitchRotateAngle(pitch);
        funcParam.setGimbalRollRotateAngle(0f);
        funcParam.setGimbalYawRotateAngle(yaw);
        funcParam.setAircraftHeading(yaw);
        funcParam.setActionUUID(IdUtil.fastSimpleUUID());
        funcParam.setOrientedCameraType(payload.getPayloadEnumValue());
        funcParam.setOrientedFilePath(IdUtil.fastSimpleUUID());
        // The default focal length is scaled by focal rounded to two decimals. Every caller here
        // passes 1.0, so it stays unchanged.
        funcParam.setFocalLength(funcParam.getFocalLength() * NumberUtil.round(focal, 2).doubleValue());

        waypointAction.setActionActuatorFuncParam(funcParam);
        return waypointAction;
    }

    /**
     * 构建点
     */
    private static List<KmlPlacemark> buildPlacemarks(List<WayLine> lineStrings, KmzParam params, DeviceMeta settings, float ellipseHeight) {
        // Placemark indexes run on across all lines of one group and restart at 0 on each call, so
        // action group start and end indexes refer to positions within one folder.
        List<KmlPlacemark> placemarks = new ArrayList<>();
        int index = 0;

        float waylineInterval = params.getWaylineInterval().floatValue();

        if (lineStrings != null) {
            int waylineIndex = 0;
            for (WayLine line : lineStrings) {
                // Non-wayline lines yield plain placemarks with no actions, heading or turn
                // settings. Each WayPoint becomes one placemark.
                if (!line.isWayline()) {
                    for (WayPoint point : line.getCoordinates()) {
                        KmlPlacemark placemark = new KmlPlacemark();
                        placemark.setIndex(index);
                        placemark.setHeight(ellipseHeight);
                        placemark.setEllipsoidHeight(ellipseHeight);
                        // A valid elevation is used as is. Otherwise the execute height is
                        // ellipseHeight plus device elevation, so 100 and 35.5 give 135.5.
                        if (NumberUtil.isValid(point.getElevation())) {
                            placemark.setExecuteHeight(point.getElevation().floatValue());
                        } else {
                            placemark.setExecuteHeight(ellipseHeight + settings.getElevation().floatValue());
                        }
                        // 飞行速度
                        placemark.setWaypointSpeed(settings.getAutoFlightSpeed());
                        KMLPoint pt = new KMLPoint();
                        pt.setCoordinates(String.format("%.9f,%.9f", point.getX(), point.getY()));
                        placemark.setPoint(pt);
                        placemarks.add(placemark);
                        index++;
                    }
                    continue;
                }

                LineString ls = line.getLineString();
                Coordinate[] coordinates = ls.getCoordinates();
                for (int i = 0; i < coordinates.length; i++) {
                    Coordinate pt = coordinates[i];
                    // 点要素
                    KmlPlacemark placemark = new KmlPlacemark(new WaypointGimbalHeadingParam());
                    placemarks.add(placemark);
                    KMLPoint point = new KMLPoint();
                    point.setCoordinates(String.format("%.9f,%.9f", pt.getX(), pt.getY()));
                    placemark.setPoint(point);
                    placemark.setIndex(index);
                    placemark.setHeight(ellipseHeight);
                    placemark.setEllipsoidHeight(ellipseHeight);
                    // JTS coordinates without Z hold NaN, which isValid rejects, so 2D lines use
                    // the elevation-based fallback height.
                    if (NumberUtil.isValid(pt.getZ())) {
                        placemark.setExecuteHeight(NumberUtil.toBigDecimal(pt.getZ()).floatValue());
                    } else {
                        placemark.setExecuteHeight(ellipseHeight + settings.getElevation().floatValue());
                    }
                    // 飞行速度
                    placemark.setWaypointSpeed(settings.getAutoFlightSpeed());
                    WaypointHeadingParam waypointHeading = new WaypointHeadingParam();
                    waypointHeading.setWaypointHeadingAngleEnable(1);
                    placemark.setWaypointHeadingParam(waypointHeading);

                    WaypointTurnParam turn = new WaypointTurnParam();
                    turn.setWaypointTurnDampingDist(0f);
                    placemark.setWaypointTurnParam(turn);
                    placemark.setUseStraightLine(1);

                    List<WaylineActionGroup> actionGroups = new ArrayList<>();
                    placemark.setActionGroups(actionGroups);
                    // 如果是只有一个点的线，就直接初始化一个拍照动作
                    if (coordinates.length == 2 && coordinates[0].getX() == coordinates[1].getX() && coordinates[0].getY() == coordinates[1].getY()) {
                        // Each wayline line reserves three action group ids: start, interval and
                        // end. For example, line 2 uses 6, 7 and 8. waylineIndex counts only the
                        // lines that reach this loop. The two points of a one-point line take the
                        // first two.
                        WaylineActionGroup startGroup = WaylineActionGroup.createWithId(waylineIndex * 3 + i);
                        startGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                        startGroup.setActionGroupStartIndex(index);
                        startGroup.setActionGroupEndIndex(index);
                        // Photo actions take gimbal pitch from the line's yuntai and heading from
                        // its orientation.
                        startGroup.addAction(buildPhotoAction(settings, line.getYuntai().floatValue(), line.getOrientation().floatValue(), 1.0, 0));
                        actionGroups.add(startGroup);
                    } else {
                        // 首点和末点拍照，中间点设置转弯
                        if (i == 0) {
                            //处理p0点
                            WaylineActionGroup startGroup = WaylineActionGroup.createWithId(waylineIndex * 3);
                            startGroup.setActionGroupStartIndex(index);
                            startGroup.setActionGroupEndIndex(index);
                            startGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                            startGroup.addAction(buildPhotoAction(settings, line.getYuntai().floatValue(), line.getOrientation().floatValue(), 1.0, 0));
                            actionGroups.add(startGroup);
                            // 如果这条线段坐标大于2就添加上等距拍照
                            if (coordinates.length > 2) {
                                WaylineActionGroup aGroup = WaylineActionGroup.createWithId(waylineIndex * 3 + 1);
                                aGroup.setActionGroupStartIndex(index + 1);
                                // The interval group spans from the second point through the last.
                                // Example: five coordinates with the first at index 10 cover 11 to
                                // 14.
                                aGroup.setActionGroupEndIndex(index + coordinates.length - 1);
                                // The trigger value is the interval plus one over the segment
                                // count. For example, interval 20 with five coordinates gives 20 +
                                // 0.25 = 20.25.
                                aGroup.setActionTrigger(WaylineActionTrigger.createMultipleDistance(waylineInterval + 1.0f / (coordinates.length - 1)));
                                WaylineAction waypointAction = new WaylineAction();
                                waypointAction.setActionId(0);
                                waypointAction.setActionActuatorFunc("takePhoto");
                                WaylineActionActuatorFuncParam funcParam = WaylineActionActuatorFuncParam.create();
                                funcParam.setPayloadLensIndex(settings.getPayloadLensIndex());
                                waypointAction.setActionActuatorFuncParam(funcParam);
                                aGroup.addAction(waypointAction);
                                actionGroups.add(aGroup);
                            }
                        } else if (i < coordinates.length - 1) {
                            // Middle points get a continuity-curvature turn with 10 damping,
                            // replacing the 0 set when the turn was created.
                            turn.setWaypointTurnMode("toPointAndPassWithContinuityCurvature");
                            turn.setWaypointTurnDampingDist(10f);
                        } else {

                            // The last point's end group takes the third reserved id. A
                            // single-coordinate line never reaches it, because its only point is
                            // handled as i 0.
                            WaylineActionGroup endGroup = WaylineActionGroup.createWithId(waylineIndex * 3 + 2);
                            endGroup.setActionGroupStartIndex(index);
                            endGroup.setActionGroupEndIndex(index);
                            endGroup.setActionTrigger(WaylineActionTrigger.createDefault());
                            endGroup.addAction(buildPhotoAction(settings, line.getYuntai().floatValue(), line.getOrientation().floatValue(), 1.0, 0));
                            actionGroups.add(endGroup);
                        }
                    }
                    index++;
                }
                waylineIndex++;
            }
        }
        return placemarks;
    }

    /**
     * A new XStream is built on each call, with annotations read from the beans.
     */
    private static String toXml(KMLRootNode<?> kml) {
        // marshal java bean to xml
        XStream xStream = new XStream(new Xpp3Driver());
        xStream.autodetectAnnotations(true);
        // Aliasing the class system attribute to null drops class attributes from the output
        // elements.
        xStream.aliasSystemAttribute(null, "class");
        StringWriter stringWriter = new StringWriter();
        PrettyPrintWriter pwriter = new PrettyPrintWriter(stringWriter);
        // The XML declaration is written straight to the buffer before marshalling, because the
        // pretty-print writer emits only elements.
        stringWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
        xStream.marshal(kml, pwriter);
        return stringWriter.toString();
    }


}
