/*
 * Stand-in for GeoTools' SimpleFeatureCollection: features held in memory.
 */
package org.geotools.data.simple;

import java.util.List;

import org.opengis.feature.simple.SimpleFeature;

public final class SimpleFeatureCollection {

    private final List<SimpleFeature> features;

    public SimpleFeatureCollection(List<SimpleFeature> features) {
        this.features = features;
    }

    /**
     * Iterates the given list in memory, where GeoTools collections backed by a data store read
     * from the store.
     */
    public SimpleFeatureIterator features() {
        return new SimpleFeatureIterator(features.iterator());
    }
}
