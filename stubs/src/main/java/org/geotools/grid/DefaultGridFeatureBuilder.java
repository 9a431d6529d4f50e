/*
 * Stand-in for GeoTools' DefaultGridFeatureBuilder.
 */
package org.geotools.grid;

public final class DefaultGridFeatureBuilder extends GridFeatureBuilder {
}
