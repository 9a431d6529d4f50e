/*
 * Stand-in for GeoTools' GridFeatureBuilder: each grid feature carries only its cell's polygon.
 */
package org.geotools.grid;

public abstract class GridFeatureBuilder {
}
