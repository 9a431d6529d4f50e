/*
 * A mutable point record with Double x, y and elevation that converts to and from a JTS
 * Coordinate. Instances come either from the public no-arg constructor followed by the setters, or
 * from fromCoordinate, which fills all three fields. equals and hashCode both cover all three
 * fields, so changing a field after the point is placed in a hash set or map changes the bucket it
 * belongs in.
 */
package com.garralin.kmzbuilder.flight;

import org.locationtech.jts.geom.Coordinate;

/**
 * 航点数据结构
 */
public final class WayPoint {
    private Double x;
    private Double y;
    private Double elevation;

    /**
     * Builds a new two-dimensional Coordinate from x and y only, so elevation is dropped. Unboxing
     * throws NullPointerException if x or y is null.
     */
    public final Coordinate getCoordinate() {
        return new Coordinate(x,y);
    }

    /**
     * Copies x, y and z. A JTS coordinate without a z value reports NaN, and that NaN becomes the
     * elevation.
     */
    public static WayPoint fromCoordinate(Coordinate coordinate) {
        return new WayPoint(coordinate.getX(),coordinate.getY(),coordinate.getZ());
    }

    public final Double getX() {
        return this.x;
    }

    public final Double getY() {
        return this.y;
    }

    public final Double getElevation() {
        return this.elevation;
    }

    public final void setX(Double x) {
        this.x = x;
    }

    public final void setY(Double y) {
        this.y = y;
    }

    public final void setElevation(Double elevation) {
        this.elevation = elevation;
    }

    /**
     * Each field is compared with Double.equals, so two NaN values count as equal while 0.0 and
     * -0.0 do not. Two points whose fields are all null are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WayPoint)) {
            return false;
        } else {
            WayPoint other = (WayPoint)o;
            if (!(this instanceof WayPoint)) {
                return false;
            } else {
                Double this$x = this.getX();
                Double other$x = other.getX();
                if (this$x == null) {
                    if (other$x != null) {
                        return false;
                    }
                } else if (!this$x.equals(other$x)) {
                    return false;
                }

                Double this$y = this.getY();
                Double other$y = other.getY();
                if (this$y == null) {
                    if (other$y != null) {
                        return false;
                    }
                } else if (!this$y.equals(other$y)) {
                    return false;
                }

                Double this$elevation = this.getElevation();
                Double other$elevation = other.getElevation();
                if (this$elevation == null) {
                    if (other$elevation != null) {
                        return false;
                    }
                } else if (!this$elevation.equals(other$elevation)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Combines the fields using multiplier 59 and the value 43 for null. For an all-null point:
     * 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        Double $x = this.getX();
        result = result * 59 + ($x == null ? 43 : $x.hashCode());
        Double $y = this.getY();
        result = result * 59 + ($y == null ? 43 : $y.hashCode());
        Double $elevation = this.getElevation();
        result = result * 59 + ($elevation == null ? 43 : $elevation.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "WayPoint(x=" + this.getX() + ", y=" + this.getY() + ", elevation=" + this.getElevation() + ")";
    }

    private WayPoint(Double x, Double y, Double elevation) {
        this.x = x;
        this.y = y;
        this.elevation = elevation;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public WayPoint() {
    }
}
