/*
 * Stand-in for GeoTools' SimpleFeatureIterator: walks features held in memory, so closing frees nothing.
 */
package org.geotools.data.simple;

import java.io.Closeable;
import java.util.Iterator;

import org.opengis.feature.simple.SimpleFeature;

public final class SimpleFeatureIterator implements Closeable {

    private final Iterator<SimpleFeature> iterator;

    public SimpleFeatureIterator(Iterator<SimpleFeature> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public SimpleFeature next() {
        return iterator.next();
    }

    @Override
    public void close() {
    }
}
