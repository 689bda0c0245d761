// Stand-in for Minecraft 1.16's ItemStack, not the real game.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    @Override
    public String toString() {
        // Prints the full id; the game's stack prints only the item's path.
        return count + " " + class_2378.field_11142.method_10221(item);
    }
}
