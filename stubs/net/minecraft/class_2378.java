// Stand-in for Minecraft 1.16's Registry, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class class_2378<T> implements Iterable<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>(class_1802.field_8162);
    public static final class_2378<class_2248> field_11146 = new class_2378<>(class_2246.field_10124);
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>(null);
    private final List<class_2960> ids = new ArrayList<>();
    private final List<T> entries = new ArrayList<>();
    private final T fallback;

    static {
        for (String path : "stone dirt diamond emerald gold_ingot".split(" ")) {
            method_10230(field_11142, new class_2960(path), new class_1792(new class_1792.class_1793()));
        }
    }

    private class_2378(T fallback) {
        this.fallback = fallback;
        if (fallback != null) {
            method_10230(this, new class_2960("air"), fallback);
        }
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.ids.add(id);
        registry.entries.add(entry);
        return entry;
    }

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    public T method_10223(class_2960 id) {
        return method_10200(ids.indexOf(id));
    }

    /**
     * An item never registered gives -1 here and then a null id, whereas the game's defaulted item
     * and block registries fall back to the air entry.
     */
    public class_2960 method_10221(T entry) {
        int rawId = method_10206(entry);
        return rawId < 0 ? null : ids.get(rawId);
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < entries.size() ? entries.get(rawId) : fallback;
    }

    public int method_10206(T entry) {
        return entries.indexOf(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}
