// Stand-in for Minecraft 1.16's Entity, not the real game.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    private final String uuid = UUID.randomUUID().toString();
    private final double x, y, z;
    private boolean noGravity, sneaking;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.field_6002 = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5768() {
        field_6002.entities.remove(this);
    }

    /**
     * Velocity is ignored, so entities never move here, unlike in the game.
     */
    public void method_18800(double x, double y, double z) {
    }

    public String method_5845() {
        return uuid;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
