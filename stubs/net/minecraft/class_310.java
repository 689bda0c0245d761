// Stand-in for Minecraft 1.16's MinecraftClient, not the real game.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public class_1657 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Uses a fixed size, where the game passes the scaled window size.
            screen.method_25423(this, 854, 480);
        }
    }
}
