// Stand-in for Minecraft 1.16's TextFieldWidget, not the real game.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(message);
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        // Keeps text of any length, whereas the game cuts it to its maximum, 32 by default.
        this.text = text;
    }
}
