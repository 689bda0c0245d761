// Stand-in for Minecraft 1.16's Block, not the real game.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    /**
     * Settings are ignored, so hardness, sound and opacity have no effect here.
     */
    public class_2248(class_4970.class_2251 settings) {
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                pos.method_10260() + 0.5, stack));
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(0, 0, 0, 16, 16, 16);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
                                  class_3965 hit) {
        return class_1269.field_5812;
    }

    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
    }

    @Override
    public class_1792 method_8389() {
        // Scans all items for this block's block item; the game reads a map instead.
        for (class_1792 item : class_2378.field_11142) {
            if (item instanceof class_1747 && ((class_1747) item).block == this) {
                return item;
            }
        }
        return class_1802.field_8162;
    }
}
