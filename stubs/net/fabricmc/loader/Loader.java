// Stand-in for Fabric Loader, not the real thing: runs fabric.mod.json's `main`, then `client` entrypoints, once.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // Reads one fabric.mod.json and needs both lists; Fabric reads every mod's file and
        // accepts a missing list.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Loader.class
                .getResourceAsStream("/fabric.mod.json"), "UTF-8")).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).newInstance()).onInitializeClient();
        }
    }
}
