// Stand-in host for the game and Fabric Loader: loads the mod from fabric.mod.json, then plays its
// arguments on a player's inventory. SLOT=ITEM puts an item in a slot; a token of letters presses each
// letter's key, runs one client tick and prints every filled slot as SLOT=ITEM.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        // The game logs at info, whatever level Maven's own logging was started with.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        load();
        play(client(), args);
    }

    /** Creates and calls each main, then each client entrypoint; returns them. */
    public static List<Object> load() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        List<Object> mods = new ArrayList<>();
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                Object mod = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (side.equals("main")) ((ModInitializer) mod).onInitialize();
                else ((ClientModInitializer) mod).onInitializeClient();
                mods.add(mod);
            }
        }
        return mods;
    }

    public static class_310 client() {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        return client;
    }

    /** Plays the arguments in order; returns the filled slots after the last tick. */
    public static String play(class_310 client, String... args) {
        String filled = "";
        for (String arg : args) {
            String[] slotItem = arg.split("=", 2);
            if (slotItem.length == 2) {
                client.field_1724.field_7498.method_7611(Integer.parseInt(slotItem[0])).stack = new class_1799(slotItem[1]);
                continue;
            }
            for (char letter : arg.toUpperCase().toCharArray()) {
                for (class_304 key : KeyBindingHelper.KEY_BINDINGS) {
                    if (key.code == letter) key.timesPressed++;
                }
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            if (client.field_1724 != null) System.out.println(filled = client.field_1724.field_7498.toString());
        }
        return filled;
    }
}
