// Stand-in for Minecraft 1.16's ActionResult, not the real game.
package net.minecraft;

public enum class_1269 {
    /**
     * The game's enum has further results, such as pass and fail.
     */
    field_5812
}
