/*
 * Gathers the device, area, photo and output settings in one builder-made object. start passes
 * this whole object to a new a_2 and runs its a method.
 */
package com.garralin.kmzbuilder.keep;

import com.garralin.kmzbuilder.b.a_2;
import com.garralin.kmzbuilder.b.d;
import lombok.Builder;
import lombok.Getter;

import java.util.List;
import java.util.function.Consumer;

@Builder
@Getter
public class Worker {

    private DeviceMeta deviceMeta;  // 设备相关信息

    private Target target; // 目标区域

    private PhotoParam photoParam; // 航线参数

    private PhotoParamXie photoParamXie; // 倾斜航线参数

    private String savePath; // KMZ 保存路径

    private Consumer<List<d>> terrainConsumer; // 地形数据回调

    /**
     * 开始构建
     */
    public void start() {
        // Fields left unset on the builder, such as photoParamXie, reach a_2 as null.
        a_2 worker = new a_2(this);
        worker.a();
    }


}
