// Stand-in for Minecraft 1.16's ItemEntity, not the real game.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    public void method_6989() {
    }

    public class_1799 method_6983() {
        return stack;
    }
}
