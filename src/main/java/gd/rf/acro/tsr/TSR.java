/*
 * Mod entry point that registers the trade station block, the barrier top plate, the block entity
 * type and the items, then installs the server handler for the tsr:update_trade_station packet.
 * The handler decodes the packet on the network thread and defers all world work to the server
 * task queue. There it checks ownership, stores the new trade and respawns the floating display
 * items the same way TradeStationBlock.method_9534 does.
 */
package gd.rf.acro.tsr;

import gd.rf.acro.tsr.blockentities.TradeStationBlockEntity;
import gd.rf.acro.tsr.blocks.BarrierTopPlateBlock;
import gd.rf.acro.tsr.blocks.TradeStationBlock;
import gd.rf.acro.tsr.items.WrenchItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.fabricmc.fabric.api.tag.TagRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3494;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class TSR implements ModInitializer {
    public static final class_2960 UPDATE_TRADE_STATION =
            new class_2960("tsr", "update_trade_station");
    public static final class_3494<class_1792> TRADE_EXCLUSION =
            TagRegistry.item(new class_2960("tsr", "trade_exclusions"));
    /**
     * Built during class initialization, before TRADE_STATION_BLOCK below is assigned; the icon
     * supplier reads the block only when the tab needs it.
     */
    public static final class_1761 TAB = FabricItemGroupBuilder.build(
            new class_2960("tsr", "tab"),
            () -> new class_1799(TSR.TRADE_STATION_BLOCK));
    @Override
    public void onInitialize() {
        // registerBlockEntities assigns TRADE_STATION, which every TradeStationBlockEntity
        // constructor reads, so it must run before any station exists.
        registerBlocks();
        registerBlockEntities();
        registerItems();
        // Packet layout: pos, selling stack, selling count, buying stack, buying count
        ServerSidePacketRegistry.INSTANCE.register(UPDATE_TRADE_STATION,
                ((packetContext, attachedData) -> {
            // Fields are read in the order they were written; only decoding happens on this
            // thread.
            class_2338 pos = attachedData.method_10811();
            class_1799 selling = attachedData.method_10819();
            int sellingCount = attachedData.readInt();
            class_1799 buying = attachedData.method_10819();
            int buyingCount = attachedData.readInt();
            // Negative counts end handling before anything is queued; zero passes and is stored as
            // an amount of 0.
            if(sellingCount < 0 || buyingCount < 0) {
                return;
            }
            // Block entity and world access runs later on the server thread through this queue.
            packetContext.getTaskQueue().execute(() -> {
                if(packetContext.getPlayer().field_6002.method_8477(pos)
                        && packetContext.getPlayer().field_6002.method_8321(pos) instanceof TradeStationBlockEntity) {
                    TradeStationBlockEntity entity =
                            (TradeStationBlockEntity) packetContext.getPlayer().field_6002.method_8321(pos);
                    // Only each stack's item is kept, as a registry id string such as
                    // minecraft:stone; the separate ints are the stored amounts.
                    String sellingId = class_2378.field_11142.method_10221(selling.method_7909()).toString();
                    String buyingId = class_2378.field_11142.method_10221(buying.method_7909()).toString();
                    // Only the owner changes the trade, and an item only while its storage is empty
                    if(!entity.getOwner().equals(packetContext.getPlayer().method_5845())
                            || entity.getSellingStorage() > 0 && !entity.getSelling().equals(sellingId)
                            || entity.getBuyingStorage() > 0 && !entity.getBuying().equals(buyingId)) return;
                    // E.g. with sellingStorage 5 of minecraft:diamond, an update naming
                    // minecraft:emerald is dropped above, but one keeping diamond with new amounts
                    // reaches here.
                    entity.setSelling(sellingId);
                    entity.setBuying(buyingId);
                    entity.setBuyingAmount(buyingCount);
                    entity.setSellingAmount(sellingCount);
                    // Matching item entities in the box from pos to pos plus (1, 2, 1) are removed
                    // first so repeated updates do not pile up display items.
                    packetContext.getPlayer().field_6002
                            .method_8390(class_1542.class,
                            new class_238(pos,
                            pos.method_10069(1, 2, 1)),
                            class_1297::method_5740).forEach(class_1297::method_5768);
                    // Selling shows at x + 0.8 and buying at x + 0.2, one block up and centred on
                    // z, using the packet's stacks as sent.
                    class_1542 sell = new class_1542(packetContext.getPlayer().field_6002,
                            pos.method_10263() + 0.8, pos.method_10264() + 1, pos.method_10260() + 0.5, selling);
                    sell.method_18800(0, 0, 0);
                    sell.method_5875(true);
                    sell.method_6989();
                    packetContext.getPlayer().field_6002.method_8649(sell);
                    class_1542 buy = new class_1542(packetContext.getPlayer().field_6002,
                            pos.method_10263() + 0.2, pos.method_10264() + 1, pos.method_10260() + 0.5, buying);
                    buy.method_18800(0, 0, 0);
                    buy.method_5875(true);
                    buy.method_6989();
                    packetContext.getPlayer().field_6002.method_8649(buy);
                    System.out.println(entity.getBuying());
                }
            });
        }));
        System.out.println("Hello Fabric world!");
    }

    /**
     * Hardness -1.0 makes the block unbreakable by mining, so stations come down through the
     * wrench branch of TradeStationBlock.method_9534.
     */
    public static final TradeStationBlock TRADE_STATION_BLOCK =
            new TradeStationBlock(class_4970.class_2251.method_9637(class_3614.field_15932)
                    .method_9629(-1.0f, 3600000.0f));

    public static final BarrierTopPlateBlock BARRIER_TOP_PLATE_BLOCK =
            new BarrierTopPlateBlock(class_4970.class_2251.method_9637(class_3614.field_15952)
                    .method_9629(-1.0f, 3600000.0f));

    private void registerBlocks() {
        class_2378.method_10230(class_2378.field_11146, new class_2960("tsr", "trade_station"), TRADE_STATION_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("tsr", "barrier_top"), BARRIER_TOP_PLATE_BLOCK);
    }

    /**
     * Null until registerBlockEntities assigns it.
     */
    public static class_2591<TradeStationBlockEntity> TRADE_STATION;

    private void registerBlockEntities() {
        // The type is bound to TRADE_STATION_BLOCK only, whose method_10123 builds the matching
        // entity.
        TRADE_STATION = class_2378.method_10226(
                class_2378.field_11137,
                "tsr:trade_station_entity",
                class_2591.class_2592
                        .method_20528(TradeStationBlockEntity::new,
                        TSR.TRADE_STATION_BLOCK).method_11034(null));
    }

    /**
     * Declared after TAB, so the tab exists when these settings reference it.
     */
    public static final WrenchItem WRENCH_ITEM = new WrenchItem(new class_1792.class_1793().method_7892(TAB));
    private void registerItems() {
        class_2378.method_10230(class_2378.field_11142, new class_2960("tsr", "trade_station"),
                new class_1747(TRADE_STATION_BLOCK, new class_1792.class_1793().method_7892(TAB)));
        class_2378.method_10230(class_2378.field_11142, new class_2960("tsr", "wrench"), WRENCH_ITEM);
    }
}
