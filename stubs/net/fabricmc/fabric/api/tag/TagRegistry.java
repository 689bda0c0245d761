// Stand-in for Fabric API's TagRegistry, not the real thing: reads data/<ns>/tags/items/<path>.json when first asked.
package net.fabricmc.fabric.api.tag;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3494;

public final class TagRegistry {
    public static class_3494<class_1792> item(class_2960 id) {
        return new class_3494<class_1792>() {
            private JsonArray values;

            public boolean method_15141(class_1792 item) {
                if (values == null) {
                    values = JsonParser.parseReader(new InputStreamReader(TagRegistry.class.getResourceAsStream("/data/"
                            + id.method_12836() + "/tags/items/" + id.method_12832() + ".json"))).getAsJsonObject()
                            .getAsJsonArray("values");
                }
                // Matches only ids listed in values; "#" entries that name other tags are not
                // expanded as they are in the game.
                return values.contains(new JsonPrimitive(class_2378.field_11142.method_10221(item).toString()));
            }
        };
    }
}
