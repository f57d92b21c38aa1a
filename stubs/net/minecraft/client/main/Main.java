// Stand-in host for the game and Fabric Loader: loads the mod from fabric.mod.json, then plays its
// arguments: SLOT=ITEM fills a slot; a token of letters presses those keys and runs one client tick.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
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
    /**
     * Unlike the game's own main, which starts the client, this loads the mod's entrypoints and
     * reads the arguments as slot fills and key presses on one fresh client.
     */
    public static void main(String[] args) throws Exception {
        // The game logs at info, whatever level Maven's logging has.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        load();
        play(client(), args);
    }

    public static List<Object> load() throws Exception {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        List<Object> mods = new ArrayList<>();
        for (String side : new String[] {"main", "client"}) {
            for (var name : entrypoints.getAsJsonArray(side)) {
                // Only no-argument constructors are used here; Fabric Loader also accepts static
                // field and method references.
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
