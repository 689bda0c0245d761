// Stand-in for Minecraft 1.16's ItemRenderer, not the real game.
package net.minecraft;

import java.util.ArrayList;

public class class_918 extends ArrayList<String> {
    public void method_4010(class_1799 stack, int x, int y) {
        // Records a text entry instead of drawing.
        add(x + "," + y + " " + stack);
    }
}
