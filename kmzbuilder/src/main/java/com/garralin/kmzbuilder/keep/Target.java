/*
 * Describes the area a route is built for: a WKT geometry string plus the SRID of its coordinate
 * system.
 */
package com.garralin.kmzbuilder.keep;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class Target {

    private String wkt; //航线区域, WKT格式

    /**
     * <p>航线区域坐标系, 默认 4490</p>
     */
    @Builder.Default
    private Integer srid = defaultSrid();

    private static Integer defaultSrid() {
        return 4490;
    }


}
