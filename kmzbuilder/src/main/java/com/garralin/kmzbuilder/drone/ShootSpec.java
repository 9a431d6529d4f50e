/*
 * Holds fixed camera numbers for each aircraft and lens pair and derives a flight height from a
 * wanted ground resolution. A spec is chosen by aircraft and lens through get. Then height, ratio
 * and angleOfView read fixed slots of its four-number array.
 */
package com.garralin.kmzbuilder.drone;

import java.util.Arrays;

/**
 * 拍照参数规格
 */
public enum ShootSpec {

    /**
     * 镜头参数 0: 像元尺寸; 1: 焦距; 2: 视场角; 3: 比例
     */
    Matrice3D_Wide_Angle(DroneModel.Matrice3D, LensType.Wide_Angle, new double[]{3.3, 12.29, 70.6, 0.75}),
    Matrice3D_Long(DroneModel.Matrice3D, LensType.Long, new double[]{1.6, 30, 12.2, 0.75}),


    jingweiM30_Wide_Angle(DroneModel.jingweiM30, LensType.Wide_Angle,  new double[]{3.3, 12.29, 70.6, 0.75}),
    jingweiM30_Long(DroneModel.jingweiM30, LensType.Long, new double[]{1.6, 30, 12.2, 0.75}),


    jingweiM30T_Wide_Angle(DroneModel.jingweiM30T, LensType.Wide_Angle, new double[]{2.4, 6.78, 71.1, 0.75}),

    Mavic3_Wide_Angle(DroneModel.Mavic3, LensType.Wide_Angle, new double[]{2.4, 6.78, 71.1, 0.75}),
    Matrice4_Infrared(DroneModel.Matrice4, LensType.Wide_Angle, new double[]{2.4, 6.78, 71.1, 0.75}),
    Matrice3TD_Wide_Angle(DroneModel.Matrice3TD, LensType.Wide_Angle, new double[]{2.4, 6.78, 71.1, 0.75}),
    Matrice3TD_Long(DroneModel.Matrice3TD, LensType.Long, new double[]{1.6, 30, 12.2, 0.75}),
    Matrice3TD_Infrared(DroneModel.Matrice3TD, LensType.Infrared, new double[]{12, 9.1, 45.8, 0.75}),
    Matrice4D_Wide_Angle(DroneModel.Matrice4D, LensType.Wide_Angle, new double[]{3.3, 12.287, 70.6, 0.75}),
    Matrice4D_Medium_Telephoto(DroneModel.Matrice4D, LensType.Medium_Telephoto, new double[]{1.197, 19.35, 28.1, 0.75}),
    Matrice4D_Long(DroneModel.Matrice4D, LensType.Long, new double[]{1.008, 40, 11.8, 0.75}),
    Matrice4E_Wide_Angle(DroneModel.Matrice4E, LensType.Wide_Angle, new double[]{2.4, 6.73, 71.5, 0.75}),

    Matrice4TD_Wide_Angle(DroneModel.Matrice4TD, LensType.Wide_Angle, new double[]{2.4, 6.73, 71.5, 0.75}),
    Matrice4TD_Medium_Telephoto(DroneModel.Matrice4TD, LensType.Medium_Telephoto, new double[]{1.197, 19.35, 28.1, 0.75}),
    Matrice4TD_Long(DroneModel.Matrice4TD, LensType.Long, new double[]{1.008, 40, 11.8, 0.75}),
    Matrice4TD_Infrared(DroneModel.Matrice4TD, LensType.Infrared, new double[]{12, 12, 35.5, 0.75});





    private final DroneModel deviceParam;
    private final LensType lensType;
    private double[] params;

    /**
     * Scans in declaration order and returns the first entry whose aircraft and lens are both
     * identical. A pair with no entry, including a null argument, throws RuntimeException rather
     * than returning null.
     */
    public static ShootSpec get(DroneModel deviceParam, LensType lensType) {
        return Arrays.stream(ShootSpec.values()).filter(n -> n.getDeviceParam() == deviceParam
                        &&
                        n.getLensType() == lensType
        ).findFirst().orElseThrow(() -> new RuntimeException("拍照参数有误!"));
    }

    /**
     * Multiplies the resolution by slot 1 and by 10, then divides by slot 0; for
     * Matrice3D_Wide_Angle, height(5.0) = 5.0 × 12.29 × 10 / 3.3 ≈ 186.2.
     */
    public final double height(double gsd) {
        return gsd * params[1] * 10.0 / params[0];
    }

    /**
     * Reads slot 3, which is 0.75 for every entry.
     */
    public final double ratio() {
        return params[3];
    }

    public final double angleOfView() {
        return params[2];
    }

    public final DroneModel getDeviceParam() {
        return this.deviceParam;
    }

    public final LensType getLensType() {
        return this.lensType;
    }

    /**
     * Returns the constant's own array rather than a copy, so writing into it changes what every
     * later caller of this constant sees.
     */
    public final double[] getParams() {
        return this.params;
    }

    private ShootSpec(DroneModel deviceParam, LensType lensType, double[] params) {
        this.deviceParam = deviceParam;
        this.lensType = lensType;
        this.params = params;
    }
}
