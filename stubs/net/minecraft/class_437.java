// Stand-in for Minecraft 1.16's Screen, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public class_310 field_22787;
    public int field_22789, field_22790;
    public class_327 field_22793;
    public class_918 field_22788;
    private final List<class_339> children = new ArrayList<>();

    public class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        field_22788 = new class_918();
        children.clear();
        method_25426();
    }

    public void method_25426() {
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Only clears the recorded item draws, whereas the game's screen renders its buttons here.
        field_22788.clear();
    }

    public <T extends class_339> T method_25411(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_339> method_25396() {
        return children;
    }
}
