// Stand-in for Minecraft 1.16's VoxelShape: its six bounds, in blocks, not the real game.
package net.minecraft;

public class class_265 {
    final double[] bounds;

    class_265(double... bounds) {
        this.bounds = bounds;
    }
}
