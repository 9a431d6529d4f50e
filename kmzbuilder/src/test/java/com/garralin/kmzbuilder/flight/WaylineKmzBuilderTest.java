/*
 * Runs WaylineKmzBuilder end to end on a small polygon and reads the written kmz back as text.
 * Each plan starts from a site at 120.499, 31.300 with elevation 12. The helper returns
 * wpmz/template.kml followed by the Folders of wpmz/waylines.wpml. Template type, folder count,
 * execute heights and waypoint indices are checked with regular expressions. Expected heights come
 * from the same ShootSpec the builder uses rather than fixed numbers. The last two tests check the
 * RuntimeException messages for a lens without a spec and for a path that cannot be written.
 */
package com.garralin.kmzbuilder.flight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garralin.kmzbuilder.drone.DroneModel;
import com.garralin.kmzbuilder.drone.LensType;
import com.garralin.kmzbuilder.drone.ShootSpec;
import com.garralin.kmzbuilder.model.DeviceMeta;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WaylineKmzBuilderTest {

    /**
     * A closed quadrilateral in lon/lat degrees; the nadir test expects every waypoint within
     * 0.003 of 120.503 and within 0.002 of 31.3025.
     */
    private static final Target AREA = Target.builder()
            .wkt("POLYGON ((120.501 31.301, 120.505 31.3015, 120.504 31.304, 120.5005 31.3035, 120.501 31.301))")
            .build();

    /**
     * Must match what the builder is given: Matrice3D is DeviceMeta's default device, and the
     * file-reading helper passes Wide_Angle.
     */
    private static final ShootSpec CAMERA = ShootSpec.get(DroneModel.Matrice3D, LensType.Wide_Angle);

    @TempDir
    Path dir;

    /**
     * The lens and path are parameters so the failing cases can pass Infrared or a path under a
     * folder that does not exist; the DeviceMeta built here sets the site position and the lens,
     * and keeps defaults for everything else.
     */
    private static void plan(Target area, LensType lensType, String path, PhotoParam photoParam, PhotoParamXie gimbalParam,
            Consumer<List<WayPoint>> elevationAdjuster) {
        DeviceMeta site = DeviceMeta.builder().lon(120.499).lat(31.300).elevation(12.0).lensType(lensType).build();
        new WaylineKmzBuilder(site, area, photoParam, gimbalParam, path, elevationAdjuster).build();
    }

    /**
     * Plans into a new file and gives template.kml, then the waylines.wpml Folders.
     */
    private String[] plan(Target area, PhotoParam photoParam, PhotoParamXie gimbalParam,
            Consumer<List<WayPoint>> elevationAdjuster) throws IOException {
        // Each test gets its own @TempDir, so the fixed name plan.kmz never collides.
        Path kmz = dir.resolve("plan.kmz");
        plan(area, LensType.Wide_Angle, kmz.toString(), photoParam, gimbalParam, elevationAdjuster);
        try (ZipFile zip = new ZipFile(kmz.toFile())) {
            String template = new String(zip.getInputStream(zip.getEntry("wpmz/template.kml")).readAllBytes(), StandardCharsets.UTF_8);
            String waylines = new String(zip.getInputStream(zip.getEntry("wpmz/waylines.wpml")).readAllBytes(), StandardCharsets.UTF_8);
            // Splitting on "<Folder>" leaves the file header in slot 0, which is then replaced by
            // template.kml, so slot i from 1 up is the i-th Folder; a length of 6 means five
            // folders.
            String[] folders = waylines.split("<Folder>");
            folders[0] = template;
            return folders;
        }
    }

    private static void assertExecuteHeights(double expected, String folder) {
        // assertTrue requires at least one match, so a folder with no heights cannot pass by
        // default; after that, every value must be within 1e-3 of expected.
        Matcher matcher = Pattern.compile("<wpml:executeHeight>([^<]+)<").matcher(folder);
        assertTrue(matcher.find());
        do {
            assertEquals(expected, Double.parseDouble(matcher.group(1)), 1e-3);
        } while (matcher.find());
    }

    @Test
    void plansNadirAndFourTiltedPasses() throws IOException {
        // Nadir GSD 3.0 and tilted GSD 4.0 at pitch -60; the adjuster sets every waypoint's
        // elevation to 20, which then takes the place of the site elevation 12 in the expected
        // heights.
        String[] kmz = plan(AREA, PhotoParam.builder().gsd(3.0).build(), PhotoParamXie.builder().gsd(4.0).yuntai(-60.0).build(),
                points -> points.forEach(point -> point.setElevation(20.0)));

        assertTrue(kmz[0].contains("<wpml:templateType>mapping3d</wpml:templateType>"));
        assertEquals(6, kmz.length);
        assertExecuteHeights(20 + CAMERA.height(3.0), kmz[1]);
        // Swaths of more than two waypoints, all on the area.
        assertTrue(kmz[1].contains("multipleDistance"));
        Matcher point = Pattern.compile("<coordinates>([\\d.]+),([\\d.]+)<").matcher(kmz[1]);
        while (point.find()) {
            assertEquals(120.503, Double.parseDouble(point.group(1)), 0.003);
            assertEquals(31.3025, Double.parseDouble(point.group(2)), 0.002);
        }
        // A tilted pass flies at the tilted GSD's height times cos(90 + pitch).
        Arrays.stream(kmz, 2, 6).forEach(folder -> assertExecuteHeights(20 + CAMERA.height(4.0) * Math.cos(Math.toRadians(30)), folder));
    }

    @Test
    void nadirOnlyPlanKeepsSetAngleAndSiteElevation() throws IOException {
        // With null tilt parameters and no adjuster, the plan is 2D and the heights rest on the
        // site elevation 12.
        String[] kmz = plan(AREA, PhotoParam.builder().gsd(3.0).angle(30.0).build(), null, null);

        assertTrue(kmz[0].contains("<wpml:templateType>mapping2d</wpml:templateType>"));
        // The angle 30.0 set on PhotoParam appears unchanged as the template direction.
        assertTrue(kmz[0].contains("<wpml:direction>30</wpml:direction>"));
        assertEquals(2, kmz.length);
        assertExecuteHeights(CAMERA.height(3.0) + 12.0, kmz[1]);
    }

    @Test
    void areaWithinOneCellGivesOnePointSwathForAnyStartIndex() throws IOException {
        Target tiny = Target.builder().wkt("POLYGON ((120.5 31.3, 120.5001 31.3, 120.5001 31.3001, 120.5 31.3))").build();

        // startIndex 2 does not shift the output, since the indices asserted below still begin at
        // 0.
        String[] kmz = plan(tiny, PhotoParam.builder().gsd(3.0).startIndex(2).build(), null, null);

        // The point is flown as two placemarks, each with its own index and panorama group.
        assertEquals(List.of("0", "1"), Pattern.compile("<wpml:index>(\\d+)<").matcher(kmz[1]).results()
                .map(index -> index.group(1)).collect(Collectors.toList()));
        assertEquals(List.of("0", "1"), Pattern.compile("<wpml:actionGroupId>(\\d+)<").matcher(kmz[1]).results()
                .map(id -> id.group(1)).collect(Collectors.toList()));
    }

    @Test
    void lensWithoutShootSpecFails() {
        String path = dir.resolve("plan.kmz").toString();

        // Matrice3D has no ShootSpec for Infrared, and the builder reports this as a
        // RuntimeException with exactly this message.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> plan(AREA, LensType.Infrared, path, PhotoParam.builder().build(), null, null));
        assertEquals("拍照参数有误!", e.getMessage());
    }

    @Test
    void writingIntoMissingFolderFails() {
        // The folder "missing" is never created, so the write fails and the error carries the
        // "生成kmz文件失败 : " prefix.
        String path = dir.resolve("missing").resolve("plan.kmz").toString();

        RuntimeException e = assertThrows(RuntimeException.class,
                () -> plan(AREA, LensType.Wide_Angle, path, PhotoParam.builder().build(), null, null));
        assertTrue(e.getMessage().startsWith("生成kmz文件失败 : "));
    }
}
