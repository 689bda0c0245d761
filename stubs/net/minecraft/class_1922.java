// Stand-in for Minecraft 1.16's BlockView, not the real game.
package net.minecraft;

public interface class_1922 {
}
