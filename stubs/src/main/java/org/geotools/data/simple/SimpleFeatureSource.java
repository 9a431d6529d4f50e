/*
 * Stand-in for GeoTools' SimpleFeatureSource: features held in memory.
 */
package org.geotools.data.simple;

import java.util.List;

import org.opengis.feature.simple.SimpleFeature;

public final class SimpleFeatureSource {

    private final List<SimpleFeature> features;

    public SimpleFeatureSource(List<SimpleFeature> features) {
        this.features = features;
    }

    /**
     * Declares no IOException, unlike GeoTools, since it only wraps the held list.
     */
    public SimpleFeatureCollection getFeatures() {
        return new SimpleFeatureCollection(features);
    }
}
