/*
 * Stand-in for GeoTools' JTS: transforms a copy of a geometry.
 */
package org.geotools.geometry.jts;

import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.CoordinateSequenceFilter;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.proj4j.ProjCoordinate;
import org.opengis.referencing.operation.MathTransform;

public final class JTS {

    /**
     * The input is left as it was; z is kept.
     */
    public static Geometry transform(Geometry geometry, MathTransform transform) {
        Geometry copy = geometry.copy();
        copy.apply(new CoordinateSequenceFilter() {
            @Override
            public void filter(CoordinateSequence seq, int i) {
                // Only x and y go through the transform, and unlike GeoTools no checked
                // TransformException is declared.
                ProjCoordinate target = transform.transform(seq.getX(i), seq.getY(i));
                seq.setOrdinate(i, CoordinateSequence.X, target.x);
                seq.setOrdinate(i, CoordinateSequence.Y, target.y);
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public boolean isGeometryChanged() {
                return true;
            }
        });
        return copy;
    }
}
