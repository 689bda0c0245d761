// Stand-in for Minecraft 1.16's CompoundTag, not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Stores null, which reads back as an empty string; Minecraft's CompoundTag throws instead.
     */
    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int method_10550(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
