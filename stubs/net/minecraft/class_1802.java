// Stand-in for Minecraft 1.16's Items, not the real game.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
}
