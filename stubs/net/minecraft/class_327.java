// Stand-in for Minecraft 1.16's TextRenderer, not the real game.
package net.minecraft;

public class class_327 {
}
