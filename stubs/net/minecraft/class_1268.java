// Stand-in for Minecraft 1.16's Hand, not the real game.
package net.minecraft;

public enum class_1268 {
    /**
     * The game's enum also has the off hand.
     */
    field_5808
}
