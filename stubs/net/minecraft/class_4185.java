// Stand-in for Minecraft 1.16's ButtonWidget, not the real game.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 action;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 action) {
        super(message);
        this.action = action;
    }

    public void method_25306() {
        action.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
