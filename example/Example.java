// The example start: it plays the host's part (the game and Fabric Loader, through the stand-in in
// stubs/) and plays one trade through the mod's own classes.
import gd.rf.acro.tsr.TSR;
import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.start();
        class_1937 world = new class_1937();
        class_1657 owner = new class_1657(world);
        class_1657 buyer = new class_1657(world);
        class_310 client = class_310.method_1551();
        client.field_1724 = owner;
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, TSR.TRADE_STATION_BLOCK.method_9564());
        TSR.TRADE_STATION_BLOCK.method_9567(world, pos, world.method_8320(pos), owner, new class_1799(TSR.TRADE_STATION_BLOCK));

        System.out.println("== The owner sneaks and uses the station");
        owner.method_5660(true);
        use(world, pos, owner);
        owner.method_5660(false);
        List<class_339> widgets = client.field_1755.method_25396();
        ((class_342) widgets.get(0)).method_1852("diamond");
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        System.out.println("grid: " + client.field_1755.field_22788);
        ((class_4185) widgets.get(101)).method_25306();
        ((class_4185) widgets.get(1)).method_25306();
        ((class_342) widgets.get(0)).method_1852("emerald");
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        ((class_4185) widgets.get(103)).method_25306();
        ((class_4185) widgets.get(1)).method_25306();
        ((class_342) widgets.get(102)).method_1852("1");
        ((class_342) widgets.get(104)).method_1852("3");
        ((class_4185) widgets.get(105)).method_25306();
        System.out.println("screen open after save: " + (client.field_1755 != null));

        System.out.println("== The owner stocks ten diamonds");
        owner.field_7514.method_7394(new class_1799(item("diamond"), 10));
        use(world, pos, owner);

        System.out.println("== A second player buys with emeralds");
        buyer.field_7514.method_7394(new class_1799(item("emerald"), 5));
        use(world, pos, buyer);
        System.out.println("buyer holds: " + held(buyer));

        System.out.println("== The owner collects the emeralds");
        use(world, pos, owner);
        System.out.println("owner holds: " + held(owner));
    }

    private static void use(class_1937 world, class_2338 pos, class_1657 player) {
        TSR.TRADE_STATION_BLOCK.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
    }

    private static net.minecraft.class_1792 item(String path) {
        return class_2378.field_11142.method_10223(new class_2960(path));
    }

    private static String held(class_1657 player) {
        StringBuilder held = new StringBuilder();
        for (class_1799 stack : player.field_7514.field_7547) {
            held.append(stack.method_7960() ? "" : stack + "; ");
        }
        return held.toString();
    }
}
