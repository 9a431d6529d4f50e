/*
 * Pairs a geometry string, wkt, with an integer srid, built through TargetBuilder. The srid falls
 * back to 4490 when it is never set, while wkt has no default and stays null if wkt() is not
 * called.
 */
package com.garralin.kmzbuilder.flight;

public final class Target {
    private String wkt;
    private Integer srid;

    Target(String wkt, Integer srid) {
        this.wkt = wkt;
        this.srid = srid;
    }

    public static TargetBuilder builder() {
        return new TargetBuilder();
    }

    public final String getWkt() {
        return this.wkt;
    }

    public final Integer getSrid() {
        return this.srid;
    }

    public static final class TargetBuilder {
        private String wkt;
        private boolean sridSet;
        private Integer srid;

        TargetBuilder() {
        }

        public final TargetBuilder wkt(String wkt) {
            this.wkt = wkt;
            return this;
        }

        public final TargetBuilder srid(Integer srid) {
            this.srid = srid;
            this.sridSet = true;
            return this;
        }

        /**
         * Because of the sridSet flag, srid(null) yields a null srid rather than 4490. The wkt
         * string is passed through without being parsed or checked.
         */
        public final Target build() {
            Integer srid = this.srid;
            if (!this.sridSet) {
                srid = 4490;
            }

            return new Target(this.wkt, srid);
        }

        @Override
        public final String toString() {
            return "Target.TargetBuilder(wkt=" + this.wkt + ", srid$value=" + this.srid + ")";
        }
    }
}
