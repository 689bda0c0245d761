/*
 * Runs the trade station mod against the classes under stubs: each test starts the loader, makes
 * the owner the client's player and places a station at (0, 64, 0). The helpers act as a player
 * would: use adds a stack, uses the block and returns what was printed; openScreen and setTrade
 * work the screen by widget index; items lists the item entities around the station. JUnit makes a
 * fresh instance, and so a fresh world and players, for each test, while the loader's
 * registrations persist because it starts only once.
 */
package gd.rf.acro.tsr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gd.rf.acro.tsr.blockentities.TradeStationBlockEntity;
import gd.rf.acro.tsr.screens.TradeStationScreen;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TradeStationTest {
    final class_310 client = class_310.method_1551();
    final class_1937 world = new class_1937();
    final class_1657 owner = new class_1657(world);
    final class_1657 buyer = new class_1657(world);
    final class_2338 pos = new class_2338(0, 64, 0);
    TradeStationBlockEntity station;

    @BeforeEach
    void place() throws Exception {
        Loader.start();
        // Screen packets act as the client's player, so trades are set as the owner unless a test
        // swaps in the buyer.
        client.field_1724 = owner;
        station = placeAt(pos);
    }

    TradeStationBlockEntity placeAt(class_2338 at) {
        // Setting the state builds the block's entity in this world; the cast below expects it to
        // be the station's.
        world.method_8501(at, TSR.TRADE_STATION_BLOCK.method_9564());
        TSR.TRADE_STATION_BLOCK.method_9567(world, at, world.method_8320(at), owner, new class_1799(TSR.TRADE_STATION_BLOCK));
        return (TradeStationBlockEntity) world.method_8321(at);
    }

    static class_1792 item(String id) {
        return class_2378.field_11142.method_10223(new class_2960(id));
    }

    String use(class_1657 player, String id, int count) {
        // The stack lands in slot 0, the held slot, when that slot is empty; "air" with 0 adds
        // nothing.
        player.field_7514.method_7394(new class_1799(item(id), count));
        PrintStream out = System.out;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        // Players print chat and action bar messages to System.out, so it is captured for the
        // length of the use.
        System.setOut(new PrintStream(told));
        TSR.TRADE_STATION_BLOCK.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
        System.setOut(out);
        return told.toString();
    }

    List<class_339> openScreen() {
        owner.method_5660(true);
        use(owner, "air", 0);
        // The sneaking use on the server side must open no screen; only the client-side use opens
        // one.
        assertNull(client.field_1755);
        world.field_9236 = true;
        use(owner, "air", 0);
        world.field_9236 = false;
        owner.method_5660(false);
        return client.field_1755.method_25396();
    }

    List<String> grid(List<class_339> widgets, String search) {
        ((class_342) widgets.get(0)).method_1852(search);
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        List<String> drawn = client.field_1755.field_22788;
        // The last two drawn entries are the picks, not grid cells.
        return drawn.subList(0, drawn.size() - 2);
    }

    void setTrade(String sellCount, String buyCount) {
        List<class_339> widgets = openScreen();
        // 101 chooses the item sold and 103 the item taken in return, as the getters show after
        // setTrade("2", "3").
        pick(widgets, "diamond", 101, sellCount);
        pick(widgets, "emerald", 103, buyCount);
        ((class_4185) widgets.get(105)).method_25306();
    }

    // Searches, presses the mode button and the first slot, and types the count in the field after the mode button
    void pick(List<class_339> widgets, String search, int mode, String count) {
        grid(widgets, search);
        ((class_4185) widgets.get(mode)).method_25306();
        ((class_4185) widgets.get(1)).method_25306();
        ((class_342) widgets.get(mode + 1)).method_1852(count);
    }

    List<String> items(boolean display) {
        List<String> found = new ArrayList<>();
        // The box reaches two blocks each way, which is enough for drops at the block centre;
        // display picks the floating display items, which have no gravity.
        for (class_1542 entity : world.method_8390(class_1542.class, new class_238(pos.method_10069(-2, -2, -2),
                pos.method_10069(2, 2, 2)), entity -> entity.method_5740() == display)) {
            found.add(entity.method_6983().toString());
        }
        return found;
    }

    @Test
    void startRegistersEverything() {
        class_1792 stationItem = item("tsr:trade_station");
        assertEquals(TSR.TRADE_STATION_BLOCK, class_2378.field_11146.method_10223(new class_2960("tsr:trade_station")));
        assertEquals(TSR.BARRIER_TOP_PLATE_BLOCK, class_2378.field_11146.method_10223(new class_2960("tsr:barrier_top")));
        assertEquals(TSR.TRADE_STATION, class_2378.field_11137.method_10223(new class_2960("tsr:trade_station_entity")));
        assertEquals(TSR.WRENCH_ITEM, item("tsr:wrench"));
        assertEquals(stationItem, TSR.TRADE_STATION_BLOCK.method_8389());
        assertEquals(TSR.TAB, stationItem.method_7859());
        assertEquals(TSR.TAB, TSR.WRENCH_ITEM.method_7859());
        assertEquals(stationItem, TSR.TAB.method_7750().method_7909());
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.get(TSR.TRADE_STATION_BLOCK));
    }

    @Test
    void placingSetsOwnerAndPlateOrFailsUnderABlock() {
        assertEquals(owner.method_5845(), station.getOwner());
        assertEquals(TSR.BARRIER_TOP_PLATE_BLOCK, world.method_8320(pos.method_10084()).method_26204());
        class_2338 covered = new class_2338(1, 64, 0);
        world.method_8501(covered.method_10084(), TSR.TRADE_STATION_BLOCK.method_9564());
        placeAt(covered);
        // A block above the spot makes placement fail: the station is gone and its item is
        // dropped.
        assertTrue(world.method_8320(covered).method_26215());
        assertEquals("[1 tsr:trade_station]", items(false).toString());
    }

    @Test
    void screenSetsTheTrade() {
        List<class_339> widgets = openScreen();
        assertTrue(client.field_1755 instanceof TradeStationScreen);
        assertEquals("[329,22 1 minecraft:diamond]", grid(widgets, "diamond").toString());
        List<String> all = grid(widgets, "");
        assertEquals(7, all.size());
        assertTrue(all.stream().noneMatch(drawn -> drawn.endsWith("minecraft:air")));
        // openScreen expects no screen after its first use, so the screen opened above is closed
        // first.
        client.method_1507(null);
        setTrade("2", "3");
        assertNull(client.field_1755);
        assertEquals("minecraft:diamond 2 minecraft:emerald 3", station.getSelling() + " " + station.getSellingAmount()
                + " " + station.getBuying() + " " + station.getBuyingAmount());
        // A set trade floats one display item for each side.
        assertEquals("[1 minecraft:diamond, 1 minecraft:emerald]", items(true).toString());
        // Blank and non-numeric counts both fall back to 1.
        setTrade("", "three");
        assertEquals(1, station.getSellingAmount());
        assertEquals(1, station.getBuyingAmount());
        // A negative selling count leaves the buying amount at 1, not 5.
        setTrade("-1", "5");
        assertEquals(1, station.getBuyingAmount());
        // A trade sent by a non-owner changes nothing.
        client.field_1724 = buyer;
        setTrade("4", "4");
        assertEquals(1, station.getSellingAmount());
        client.field_1724 = owner;
        // With a diamond in stock, a new trade selling gold is not applied.
        use(owner, "diamond", 1);
        widgets = openScreen();
        pick(widgets, "gold", 101, "4");
        ((class_4185) widgets.get(105)).method_25306();
        assertEquals("minecraft:diamond 1", station.getSelling() + " " + station.getSellingAmount());
    }

    @Test
    void ownerStocksWhatTheStationSells() {
        setTrade("1", "3");
        // The whole held stack of 10 is stocked, not just the selling amount of 1.
        String told = use(owner, "diamond", 10);
        assertEquals(10, station.getSellingStorage());
        assertTrue(owner.method_6047().method_7960());
        assertTrue(told.contains("[action bar] stock: 10"));
    }

    @Test
    void buyerPaysFromSeveralStacks() {
        setTrade("2", "3");
        use(owner, "diamond", 3);
        // At 2 diamonds for 3 emeralds, 2 emeralds buy nothing.
        use(buyer, "emerald", 2);
        assertEquals(0, station.getBuyingStorage());
        buyer.field_7514.field_7547.set(5, new class_1799(item("emerald"), 2));
        // Slots 0 and 5 now hold 4 emeralds, so 3 are taken across both stacks, 1 is left, and
        // stock falls from 3 to 1.
        use(buyer, "air", 0);
        assertEquals(1, buyer.field_7514.method_18861(item("emerald")));
        assertEquals(2, buyer.field_7514.method_18861(item("diamond")));
        assertEquals(3, station.getBuyingStorage());
        assertEquals(1, station.getSellingStorage());
        buyer.field_7514.field_7545 = 5;
        // A stock of 1 is below the 2 sold per trade, so the buyer keeps all 6 emeralds.
        use(buyer, "emerald", 5);
        assertEquals(6, buyer.field_7514.method_18861(item("emerald")));
        assertEquals(1, station.getSellingStorage());
        use(owner, "diamond", 1);
        for (int slot = 0; slot < 36; slot++) if (slot != 5) buyer.field_7514.field_7547.set(slot, new class_1799(item("dirt"), 64));
        // Every slot but the held slot 5 is full of dirt, so the 2 bought diamonds drop at the
        // station.
        use(buyer, "air", 0);
        assertEquals("[2 minecraft:diamond]", items(false).toString());
    }

    @Test
    void emptyHandIsToldTheOffer() {
        String told = use(buyer, "air", 0);
        // An unset station reports 0 stone on each side and no stock.
        assertTrue(told.contains("[chat] selling: 0 minecraft:stone\n[chat] (stock): 0\n[chat] buying: 0 minecraft:stone"));
    }

    @Test
    void ownerCollectsPaymentsInStacks() {
        setTrade("1", "130");
        use(owner, "diamond", 3);
        use(buyer, "emerald", 130);
        for (int slot = 2; slot < 36; slot++) owner.field_7514.field_7547.set(slot, new class_1799(item("dirt"), 64));
        // Only slots 0 and 1 are free, so the 130 emeralds come back as 64 and 64 and the other 2
        // drop; stock is 3 less the 1 sold.
        use(owner, "air", 0);
        assertEquals("[64 minecraft:emerald, 64 minecraft:emerald, 64 minecraft:dirt]",
                owner.field_7514.field_7547.subList(0, 3).toString());
        assertEquals("[2 minecraft:emerald]", items(false).toString());
        assertEquals(0, station.getBuyingStorage());
        assertEquals(2, station.getSellingStorage());
    }

    @Test
    void wrenchDropsEverythingAndTheStation() {
        setTrade("1", "65");
        use(owner, "diamond", 64);
        use(buyer, "emerald", 65);
        // The wrench fills slot 0, which stocking left empty, so it becomes the held item.
        owner.field_7514.method_7394(new class_1799(TSR.WRENCH_ITEM));
        use(owner, "air", 0);
        // The 63 diamonds in stock and the 65 emeralds paid come out as 63, 64 and 1, plus the
        // station item.
        assertEquals("[63 minecraft:diamond, 64 minecraft:emerald, 1 minecraft:emerald, 1 tsr:trade_station]",
                items(false).toString());
        assertTrue(items(true).isEmpty());
        assertTrue(world.method_8320(pos).method_26215());
        assertTrue(world.method_8320(pos.method_10084()).method_26215());
    }

    @Test
    void breakingClearsDisplayAndPlate() {
        use(buyer, "air", 0);
        // Breaking the block without the wrench must still clear the display items and the plate.
        TSR.TRADE_STATION_BLOCK.method_9585(world, pos, world.method_8320(pos));
        assertTrue(items(true).isEmpty());
        assertTrue(world.method_8320(pos.method_10084()).method_26215());
    }

    @Test
    void saveAndLoadKeepTheStation() {
        setTrade("4", "7");
        use(owner, "diamond", 9);
        TradeStationBlockEntity loaded = new TradeStationBlockEntity();
        // The fresh block entity is read from the compound the station wrote; all seven fields
        // must match.
        loaded.method_11014(world.method_8320(pos), station.method_11007(new class_2487()));
        assertEquals(owner.method_5845() + " minecraft:diamond 4 9 minecraft:emerald 7 0", loaded.getOwner() + " "
                + loaded.getSelling() + " " + loaded.getSellingAmount() + " " + loaded.getSellingStorage() + " "
                + loaded.getBuying() + " " + loaded.getBuyingAmount() + " " + loaded.getBuyingStorage());
    }
}
