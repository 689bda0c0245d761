// Stand-in for Minecraft 1.16's ItemGroup, not the real game.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;

    public class_1761(Supplier<class_1799> icon) {
        this.icon = icon;
    }

    public class_1799 method_7750() {
        // Calls the supplier every time; the game builds the icon once and keeps it.
        return icon.get();
    }
}
