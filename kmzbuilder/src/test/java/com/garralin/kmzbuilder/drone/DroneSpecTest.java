/*
 * Checks three things in the drone package: ShootSpec's height formula, the name and value lookups
 * on DroneModel and LensType, and the payload numbers that DeviceMeta parses from its device's
 * payload string.
 */
package com.garralin.kmzbuilder.drone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garralin.kmzbuilder.kml.WaylinePayloadInfo;
import com.garralin.kmzbuilder.model.DeviceMeta;

import org.junit.jupiter.api.Test;

class DroneSpecTest {

    @Test
    void flightHeightIsGsdTimesFocalLengthTimesTenOverPixelSize() {
        // The 1e-9 tolerance means any change to the formula's constants breaks this case.
        assertEquals(1000.0, ShootSpec.Matrice4D_Long.height(2.52), 1e-9);
    }

    @Test
    void lookupsTakeDisplayNameAndEnglishValue() {
        // DroneModel.getByName matches only the display name, not the constant name, while
        // LensType.getByValue matches the English value, not the Chinese label.
        assertEquals(DroneModel.jingweiM30T, DroneModel.getByName("经纬 M30T"));
        assertNull(DroneModel.getByName("jingweiM30T"));
        assertEquals(LensType.Medium_Telephoto, LensType.getByValue("Medium_Telephoto"));
        assertNull(LensType.getByValue("中长焦"));
    }

    @Test
    void payloadAndLensIndexComeFromPayloadString() {
        DeviceMeta meta = DeviceMeta.builder().deviceParam(DroneModel.jingweiM30).build();

        WaylinePayloadInfo payload = meta.getPayload();
        // For jingweiM30 the payload gives enum value 52, sub value 1 and position 0, and the lens
        // index is that position as text.
        assertEquals(52, payload.getPayloadEnumValue());
        assertEquals(1, payload.getPayloadSubEnumValue());
        assertEquals(0, payload.getPayloadPositionIndex());
        assertEquals("0", meta.getPayloadLensIndex());
    }
}
