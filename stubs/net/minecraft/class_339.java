// Stand-in for Minecraft 1.16's AbstractButtonWidget, not the real game.
package net.minecraft;

public abstract class class_339 {
    private final class_2561 message;

    class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }
}
