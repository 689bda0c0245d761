// Stand-in for Minecraft 1.16's BlockPos, not the real game.
package net.minecraft;

public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(this.x + x, this.y + y, this.z + z);
    }

    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2338 && ((class_2338) other).x == x && ((class_2338) other).y == y
                && ((class_2338) other).z == z;
    }

    /**
     * Mixes x first, unlike Minecraft's Vec3i, which computes (y + z*31)*31 + x.
     */
    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
