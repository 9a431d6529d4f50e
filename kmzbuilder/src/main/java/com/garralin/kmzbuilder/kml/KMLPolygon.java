/*
 * Builds the polygon element from a JTS geometry by nesting a linear ring inside an outer
 * boundary.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

@Data
@NoArgsConstructor
public class KMLPolygon {

    /** 外边界 */
    @XStreamAlias("outerBoundaryIs")
    private KMLOuterBoundaryIs outerBoundaryIs;

    public KMLPolygon(Geometry geometry) {
        // A null geometry leaves the outer boundary null.
        if(geometry != null) {
            KMLOuterBoundaryIs outerBoundaryIs = new KMLOuterBoundaryIs();
            KMLLinearRing linearRing = new KMLLinearRing();
            List<String> points = new ArrayList<>();
            // Every coordinate the geometry reports, in its order, goes into the single ring.
            for (Coordinate coordinate : geometry.getCoordinates()) {
                // Altitude is always written as 0, so x 1.5 and y 2 give "1.5,2.0,0".
                points.add(coordinate.getX() + "," + coordinate.getY() + ",0");
            }
            linearRing.setCoordinates(String.join("\n ", points));
            outerBoundaryIs.setLinearRing(linearRing);
            this.outerBoundaryIs = outerBoundaryIs;
        }
    }
}
