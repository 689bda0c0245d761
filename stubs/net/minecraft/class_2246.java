// Stand-in for Minecraft 1.16's Blocks, not the real game.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null);
}
