// Stand-in for Minecraft 1.16's LivingEntity, not the real game.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    class_1309(class_1937 world) {
        super(world, 0, 0, 0);
    }

    public abstract class_1799 method_6047();

    public abstract void method_6122(class_1268 hand, class_1799 stack);
}
