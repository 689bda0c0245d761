// Stand-in for Minecraft 1.16's BlockItem, not the real game.
package net.minecraft;

public class class_1747 extends class_1792 {
    final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public String method_7876() {
        return "block." + class_2378.field_11146.method_10221(block).toString().replace(':', '.');
    }
}
