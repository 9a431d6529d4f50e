/*
 * Stand-in for GeoTools' Oblongs: a grid of rectangles over an envelope.
 */
package org.geotools.grid.oblong;

import java.util.ArrayList;
import java.util.List;

import org.geotools.data.simple.SimpleFeatureSource;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.geotools.grid.GridFeatureBuilder;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;
import org.opengis.feature.simple.SimpleFeature;

public final class Oblongs {

    private static final GeometryFactory factory = new GeometryFactory();

    /**
     * Whole width x height cells laid from the bounds' minimum corner, only those that fit inside
     * the bounds, row by row: x rises within a row, then y.
     */
    public static SimpleFeatureSource createGrid(ReferencedEnvelope bounds, double width, double height,
            GridFeatureBuilder builder) {
        List<SimpleFeature> features = new ArrayList<>();
        for (int row = 0; bounds.getMinY() + (row + 1) * height <= bounds.getMaxY(); row++) {
            double minY = bounds.getMinY() + row * height;
            for (int col = 0; bounds.getMinX() + (col + 1) * width <= bounds.getMaxX(); col++) {
                double minX = bounds.getMinX() + col * width;
                Envelope cell = new Envelope(minX, minX + width, minY, minY + height);
                features.add(new SimpleFeature(factory.toGeometry(cell)));
            }
        }
        return new SimpleFeatureSource(features);
    }
}
