/*
 * Client-side setup that, at client start, assigns the trade station block the render layer
 * returned by class_1921.method_23583.
 */
package gd.rf.acro.tsr;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class ClientInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(TSR.TRADE_STATION_BLOCK, class_1921.method_23583());
    }
}
