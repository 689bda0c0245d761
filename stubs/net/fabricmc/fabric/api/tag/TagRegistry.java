// Stand-in for Fabric API's TagRegistry, not the real thing: an item tag reads
// data/<ns>/tags/items/<path>.json from the classpath when it is first asked.
package net.fabricmc.fabric.api.tag;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3494;

public final class TagRegistry {
    public static class_3494<class_1792> item(class_2960 id) {
        return new class_3494<class_1792>() {
            private Set<String> values;

            public boolean method_15141(class_1792 item) {
                if (values == null) {
                    values = new HashSet<>();
                    InputStream in = TagRegistry.class.getResourceAsStream(
                            "/data/" + id.method_12836() + "/tags/items/" + id.method_12832() + ".json");
                    if (in != null) {
                        for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                                .getAsJsonObject().getAsJsonArray("values")) {
                            values.add(value.getAsString());
                        }
                    }
                }
                return values.contains(class_2378.field_11142.method_10221(item).toString());
            }
        };
    }
}
