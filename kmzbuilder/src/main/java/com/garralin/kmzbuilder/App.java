/*
 * Runs one full route build and writes aaa.kmz. The inputs are a takeoff site with drone model and
 * lens, a triangular task polygon given as WKT, nadir photo settings, oblique photo settings
 * derived from them, and an elevation adjuster.
 */
package com.garralin.kmzbuilder;

import com.garralin.kmzbuilder.drone.DroneModel;
import com.garralin.kmzbuilder.drone.LensType;
import com.garralin.kmzbuilder.flight.PhotoParam;
import com.garralin.kmzbuilder.flight.PhotoParamXie;
import com.garralin.kmzbuilder.flight.Target;
import com.garralin.kmzbuilder.flight.WaylineKmzBuilder;
import com.garralin.kmzbuilder.model.DeviceMeta;

public class App 
{
    public static void main( String[] args ) {
        DeviceMeta site = DeviceMeta.builder()
                .lon(113.98918321720822)
                .lat(30.97204609182734)
                .elevation(50.0)
                .deviceParam(DroneModel.Matrice3D)
                .lensType(LensType.Wide_Angle)
                .build();

        Target area = Target.builder()
                .wkt("POLYGON ((114.00258607963036 30.969954951879455, 114.02018243679552 30.967197483000476, 114.01607421814104 30.959206545075514, 114.00258607963036 30.969954951879455))")
                .srid(4490)
                .build();

        // angle stays null, so the builder takes the swath direction from the polygon's
        // minimum-area rectangle. startIndex 0 begins at the nearest endpoint of the outermost
        // swaths.
        PhotoParam photoParam = PhotoParam.builder().gsd(2.69).startIndex(0).build();
        // The oblique passes reuse both overlap ratios and widen the gsd by √2, so 2.69 becomes
        // about 3.80.
        PhotoParamXie photoParamXie = PhotoParamXie.builder().sideRatio(photoParam.getSideRatio())
                .courseRatio(photoParam.getCourseRatio())
                .gsd(photoParam.getGsd() * Math.sqrt(2))
                .yuntai(-45.0)
                .build();

        new WaylineKmzBuilder(site, area, photoParam, photoParamXie , "aaa.kmz", (waypoints)->{
            // Treats the ground as flat at 100, so each waypoint's height becomes 100 plus the
            // flight height of its pass.
            waypoints.forEach(x->x.setElevation(100.0));
        }).build();
    }
}
