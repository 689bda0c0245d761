// Stand-in for Minecraft 1.16's AbstractBlock and its Settings, not the real game.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        public static class_2251 method_9637(class_3614 material) {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            // Ignores both values, which the game stores.
            return this;
        }
    }
}
