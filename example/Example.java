// The example start: plays the host's part through the stand-in in stubs/, and one trade through the mod.
import gd.rf.acro.tsr.TSR;
import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Example {
    static final class_1937 world = new class_1937();
    static final class_2338 pos = new class_2338(0, 64, 0);

    public static void main(String[] args) throws Exception {
        // Runs the entrypoints named in fabric.mod.json; any later call does nothing.
        Loader.start();
        class_1657 owner = new class_1657(world);
        class_1657 buyer = new class_1657(world);
        class_310 client = class_310.method_1551();
        // Screen packets are handled as the client's player, so the owner is the one who sets the
        // trade.
        client.field_1724 = owner;
        world.method_8501(pos, TSR.TRADE_STATION_BLOCK.method_9564());
        // The tests expect this hook to record the owner and set the plate above the station.
        TSR.TRADE_STATION_BLOCK.method_9567(world, pos, world.method_8320(pos), owner, new class_1799(TSR.TRADE_STATION_BLOCK));
        System.out.println("== The owner sneaks and uses the station, then sets the trade on its screen");
        owner.method_5660(true);
        // The server-side sneaking use opens no screen; the tests check this.
        use(owner, "air", 0);
        world.field_9236 = true; // the game calls onUse on the client's side too, which opens the screen
        use(owner, "air", 0);
        world.field_9236 = false;
        owner.method_5660(false);
        // The widgets are used by fixed index: 0 is the search field, 1 the first grid slot, 101
        // and 103 the mode buttons, each followed by its count field, and 105 sends the trade.
        List<class_339> widgets = client.field_1755.method_25396();
        pick(client, widgets, "diamond", 101, "1");
        pick(client, widgets, "emerald", 103, "3");
        ((class_4185) widgets.get(105)).method_25306();
        System.out.println("== The owner stocks ten diamonds");
        use(owner, "diamond", 10);
        System.out.println("== A second player buys with emeralds");
        // Five emeralds cover one trade at 3 emeralds for 1 diamond.
        use(buyer, "emerald", 5);
        System.out.println("== The owner collects the emeralds");
        // After stocking, the owner's hand is empty, and an empty hand collects the stored
        // emeralds.
        use(owner, "air", 0);
        System.out.println("owner holds " + owner.field_7514.field_7547.subList(0, 2));
        System.out.println("buyer holds " + buyer.field_7514.field_7547.subList(0, 2));
    }

    // Searches and renders a frame, presses the mode button ("selling" or "buying") and the first slot, types the count
    static void pick(class_310 client, List<class_339> widgets, String search, int mode, String count) {
        ((class_342) widgets.get(0)).method_1852(search);
        // Rendering after typing lists the grid filtered by the search, followed by the two picks.
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        System.out.println("grid and picks: " + client.field_1755.field_22788);
        ((class_4185) widgets.get(mode)).method_25306();
        ((class_4185) widgets.get(1)).method_25306();
        ((class_342) widgets.get(mode + 1)).method_1852(count);
    }

    static void use(class_1657 player, String item, int count) {
        // Slot 0 is the held slot and fills first when it is empty; "air" with 0 adds nothing.
        player.field_7514.method_7394(new class_1799(class_2378.field_11142.method_10223(new class_2960(item)), count));
        TSR.TRADE_STATION_BLOCK.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
    }
}
