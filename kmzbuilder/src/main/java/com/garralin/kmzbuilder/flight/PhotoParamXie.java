/*
 * Holds four immutable Double photo parameters: gsd, the side and course overlap ratios, and the
 * yuntai angle. Code outside the package can only get an instance through builder(), since the
 * constructor is package-private. The builder records each value together with a flag saying
 * whether its setter ran, and build() puts a default into each field whose setter was never
 * called. The getters then return the stored values unchanged.
 */
package com.garralin.kmzbuilder.flight;

/**
 * 倾斜摄影参数
 */
public final class PhotoParamXie {
    /**
     * GSD分辨率
     */
    private Double gsd;
    /**
     * 旁向重叠度
     */
    private Double sideRatio;
    /**
     * 航向重叠度
     */
    private Double courseRatio;
    /**
     * 云台角度，默认-45
     */
    private Double yuntai;

    /**
     * Stores the arguments exactly as given, nulls included; no range or sign checks happen here,
     * so any limits on overlap ratios or angles must be enforced by callers.
     */
    PhotoParamXie(Double gsd, Double sideRatio, Double courseRatio, Double yuntai) {
        this.gsd = gsd;
        this.sideRatio = sideRatio;
        this.courseRatio = courseRatio;
        this.yuntai = yuntai;
    }

    public static PhotoParamXieBuilder builder() {
        return new PhotoParamXieBuilder();
    }

    public final Double getGsd() {
        return this.gsd;
    }

    public final Double getSideRatio() {
        return this.sideRatio;
    }

    public final Double getCourseRatio() {
        return this.courseRatio;
    }

    /**
     * 云台角度
     *
     * @return yuntai
     */
    public final Double getYuntai() {
        return this.yuntai;
    }

    /**
     * A mutable, reusable builder: build() does not reset its state, so calling build() twice
     * gives two separate objects holding the same values.
     */
    public static final class PhotoParamXieBuilder {
        /**
         * Each xxxSet flag tells "never set" apart from "explicitly set to null", and only the
         * "never set" case gets the default.
         */
        private boolean gsdSet;
        private Double gsd;
        private boolean sideRatioSet;
        private Double sideRatio;
        private boolean courseRatioSet;
        private Double courseRatio;
        private boolean yuntaiSet;
        private Double yuntai;

        PhotoParamXieBuilder() {
        }

        /**
         * GSD分辨率
         *
         * @param gsd gsd
         * @return PhotoParamXieBuilder
         */
        public final PhotoParamXieBuilder gsd(Double gsd) {
            this.gsd = gsd;
            this.gsdSet = true;
            return this;
        }

        /**
         * 旁向重叠度
         *
         * @param sideRatio sideRatio
         * @return PhotoParamXieBuilder
         */
        public final PhotoParamXieBuilder sideRatio(Double sideRatio) {
            this.sideRatio = sideRatio;
            this.sideRatioSet = true;
            return this;
        }

        /**
         * 航向重叠度
         *
         * @param courseRatio courseRatio
         * @return PhotoParamXieBuilder
         */
        public final PhotoParamXieBuilder courseRatio(Double courseRatio) {
            this.courseRatio = courseRatio;
            this.courseRatioSet = true;
            return this;
        }

        /**
         * 云台角度
         *
         * @param yuntai yuntai
         * @return PhotoParamXieBuilder
         */
        public final PhotoParamXieBuilder yuntai(Double yuntai) {
            this.yuntai = yuntai;
            this.yuntaiSet = true;
            return this;
        }

        /**
         * Fills the gaps with defaults: gsd 5.0, sideRatio 0.3, courseRatio 0.5 and yuntai -45.0.
         * For example, builder().sideRatio(0.6).build() gives 5.0, 0.6, 0.5, -45.0. By contrast,
         * builder().gsd(null).build() keeps gsd null, because calling the setter set the flag.
         */
        public final PhotoParamXie build() {
            Double gsd = this.gsd;
            if (!this.gsdSet) {
                gsd = 5.0D;
            }

            Double sideRatio = this.sideRatio;
            if (!this.sideRatioSet) {
                sideRatio = 0.3D;
            }

            Double courseRatio = this.courseRatio;
            if (!this.courseRatioSet) {
                courseRatio = 0.5D;
            }

            Double yuntai = this.yuntai;
            if (!this.yuntaiSet) {
                yuntai = -45.0D;
            }

            return new PhotoParamXie(gsd, sideRatio, courseRatio, yuntai);
        }

        /**
         * Prints the raw builder fields, so unset values show as null here even though build()
         * would replace them with defaults.
         */
        @Override
        public final String toString() {
            return "PhotoParamXie.PhotoParamXieBuilder(gsd$value=" + this.gsd + ", sideRatio$value=" + this.sideRatio + ", courseRatio$value=" + this.courseRatio + ", yuntai$value=" + this.yuntai + ")";
        }
    }
}
