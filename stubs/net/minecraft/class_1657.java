// Stand-in for Minecraft 1.16's PlayerEntity, not the real game.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public class_1799 method_6047() {
        return field_7514.field_7547.get(field_7514.field_7545);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        field_7514.field_7547.set(field_7514.field_7545, stack);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        // Prints the message; the game shows it in chat or above the hotbar.
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.method_10851());
    }

    public boolean method_7270(class_1799 stack) {
        return field_7514.method_7394(stack);
    }
}
