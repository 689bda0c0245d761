// Stand-in for Minecraft 1.16's Item, not the real game.
package net.minecraft;

/**
 * Item settings here carry only the group, unlike Minecraft's, which also set stack size and
 * durability.
 */
public class class_1792 implements class_1935 {
    private final class_1761 group;

    public class_1792(class_1793 settings) {
        group = settings.group;
    }

    public String method_7876() {
        return "item." + class_2378.field_11142.method_10221(this).toString().replace(':', '.');
    }

    public class_1761 method_7859() {
        return group;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
        private class_1761 group;

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }
    }
}
