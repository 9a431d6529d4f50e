/*
 * Exports one group of four WayLines through KmzBuilder.exportKmz and checks waylines.wpml
 * placemark by placemark. The group mixes two LineString lines, a hover line built from WayPoints
 * that carry their own heights, and a line whose two vertices coincide. Together they pin the
 * waypoint numbering, the action group ids on first and last points, the photo trigger distance,
 * and the fallback height for points without their own elevation. The second test checks the error
 * message for a path that cannot be written.
 */
package com.garralin.kmzbuilder.wayline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garralin.kmzbuilder.model.DeviceMeta;
import com.garralin.kmzbuilder.model.KmzParam;
import com.garralin.kmzbuilder.model.PhotoParam;
import com.garralin.kmzbuilder.model.WayLine;
import com.garralin.kmzbuilder.model.WayPoint;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.locationtech.jts.geom.Coordinate;

class KmzBuilderTest {

    /**
     * Elevation 40 is the base added to the camera height for points that carry no height of their
     * own.
     */
    private static final DeviceMeta SITE = DeviceMeta.builder().lon(116.30).lat(39.90).elevation(40.0).build();

    /**
     * The 20 m interval is the base of the trigger distance asserted below.
     */
    private static final KmzParam PARAM = KmzParam.builder().waylineInterval(20.0).angle(0.0).build();

    private static final PhotoParam PHOTO = PhotoParam.builder().gsd(3.0).build();

    @TempDir
    Path dir;

    private static WayLine line(Coordinate... coordinates) {
        // Every test line is in EPSG 4490 lon/lat, so WayLine measures its length through
        // transformToZone.
        return new WayLine(GeometryUtils.createLineString(coordinates), 4490);
    }

    private static List<String> all(String regex, String text) {
        List<String> found = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            found.add(matcher.group(1));
        }
        return found;
    }

    @Test
    void exportsOneGroupOfLinesAndHoverPoints() throws IOException {
        WayLine first = line(new Coordinate(116.300, 39.900), new Coordinate(116.301, 39.900),
                new Coordinate(116.302, 39.900), new Coordinate(116.303, 39.900));
        WayLine hover = new WayLine(List.of(WayPoint.fromCoordinate(new Coordinate(116.303, 39.901, 55.0)),
                WayPoint.fromCoordinate(new Coordinate(116.303, 39.902, 60.0))), 4490);
        WayLine onePoint = line(new Coordinate(116.303, 39.903), new Coordinate(116.303, 39.903));
        WayLine second = line(new Coordinate(116.303, 39.903), new Coordinate(116.300, 39.903));
        Path kmz = dir.resolve("group.kmz");

        // The outer list holds one group, and the inner order fixes the placemark order.
        KmzBuilder.exportKmz(List.of(List.of(first, hover, onePoint, second)), PARAM, SITE, PHOTO, kmz.toString());

        String template;
        String waylines;
        try (ZipFile zip = new ZipFile(kmz.toFile())) {
            template = new String(zip.getInputStream(zip.getEntry("wpmz/template.kml")).readAllBytes(), StandardCharsets.UTF_8);
            waylines = new String(zip.getInputStream(zip.getEntry("wpmz/waylines.wpml")).readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(template.contains("<wpml:templateType>mapping2d</wpml:templateType>"));
        List<String> placemarks = all("(?s)<Placemark>(.*?)</Placemark>", waylines);
        // Ten placemarks: four vertices of first, two hover points, two for the coinciding line
        // and two for second.
        assertEquals(List.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), all("<wpml:index>(\\d+)<", waylines));
        // Start and interval groups on the first point, end group on the last; the one-point line takes 3 and 4,
        // and the next line goes on with 6 and 8.
        List<List<String>> groupIds = new ArrayList<>();
        placemarks.forEach(placemark -> groupIds.add(all("<wpml:actionGroupId>(\\d+)<", placemark)));
        assertEquals(List.of(List.of("0", "1"), List.of(), List.of(), List.of("2"), List.of(), List.of(),
                List.of("3"), List.of("4"), List.of("6"), List.of("8")), groupIds);
        assertEquals(List.of("multipleDistance"), all("<wpml:actionTriggerType>(multipleDistance)<", placemarks.get(0)));
        // Parsed as a float, the trigger parameter must equal exactly 20 + 1/3.
        assertEquals(20f + 1f / 3, Float.parseFloat(all("<wpml:actionTriggerParam>([^<]+)<", placemarks.get(0)).get(0)));

        // The fallback is the Matrice3D wide-angle camera height for GSD 3.0 plus the site
        // elevation 40, as a float.
        float fallback = (float) SITE.getPhotoSpec().height(3.0) + 40f;
        List<Float> heights = new ArrayList<>();
        all("<wpml:executeHeight>([^<]+)<", waylines).forEach(height -> heights.add(Float.parseFloat(height)));
        // Only the hover points keep their own heights, 55 and 60, taken from the z of their
        // coordinates; every other placemark gets the fallback.
        assertEquals(List.of(fallback, fallback, fallback, fallback, 55f, 60f, fallback, fallback, fallback, fallback), heights);
    }

    @Test
    void writingIntoMissingFolderFails() {
        String path = dir.resolve("missing").resolve("out.kmz").toString();
        // One two-point line is enough input, since the failure comes from the missing parent
        // folder.
        List<List<WayLine>> lines = List.of(List.of(line(new Coordinate(116.3, 39.9), new Coordinate(116.31, 39.9))));

        RuntimeException e = assertThrows(RuntimeException.class, () -> KmzBuilder.exportKmz(lines, PARAM, SITE, PHOTO, path));
        assertTrue(e.getMessage().startsWith("生成kmz文件失败 : "));
    }
}
