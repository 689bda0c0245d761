// Stand-in for Minecraft 1.16's BlockEntity, not the real game.
package net.minecraft;

public class class_2586 {
    public class_2586(class_2591<?> type) {
    }

    /**
     * Adds nothing to the tag, unlike the game, which writes the id and position.
     */
    public class_2487 method_11007(class_2487 tag) {
        return tag;
    }

    public void method_11014(class_2680 state, class_2487 tag) {
    }

    public void method_5431() {
    }
}
