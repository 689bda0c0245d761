// Stand-in for Minecraft 1.16's PlayerInventory, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int field_7545;

    public int method_18861(class_1792 item) {
        int count = 0;
        for (class_1799 stack : field_7547) {
            count += stack.method_7909() == item ? stack.method_7947() : 0;
        }
        return count;
    }

    public boolean method_7394(class_1799 stack) {
        for (boolean sameItem : new boolean[] {true, false}) {
            for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
                class_1799 held = field_7547.get(slot);
                if (sameItem ? held.method_7909() != stack.method_7909() : !held.method_7960()) {
                    continue;
                }
                if (!sameItem) {
                    field_7547.set(slot, held = new class_1799(stack.method_7909(), 0));
                }
                // Every item stacks to 64 here; the game uses each item's own limit, such as 16 or
                // 1.
                int moved = Math.min(stack.method_7947(), 64 - held.count);
                held.count += moved;
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}
