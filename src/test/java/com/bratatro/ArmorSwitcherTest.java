package com.bratatro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorSwitcherTest {
    static List<Object> mods;
    class_310 client = Main.client();
    class_746 player = client.field_1724;

    @BeforeAll
    static void load() throws Exception {
        mods = Main.load();
    }

    @BeforeEach
    void backToProfileZeroWithANewPlayer() {
        // String.valueOf of the list ends in ']', so this checks whether the last message ends
        // with "(Equipped)"; an empty list never matches, so at least one G is pressed, and four
        // presses bound the loop.
        for (int i = 0; i < 4 && !String.valueOf(player.messages).endsWith("(Equipped)]"); i++) Main.play(client, "G");
        // The new player drops the messages and slot contents those presses left behind.
        client.field_1724 = player = new class_746();
    }

    @Test
    void modLoads() {
        // Main.load adds main entrypoints before client ones, so this order is fixed.
        assertEquals(List.of(ArmorSwitcher.class, ArmorSwitcherClient.class), mods.stream().map(Object::getClass).toList());
        // code holds the key's letter, so casting it to char gives G and H.
        assertEquals(List.of("key.bratatro.next G category.bratatro", "key.bratatro.prev H category.bratatro"), KeyBindingHelper.KEY_BINDINGS
                .stream().map(key -> key.translationKey + " " + (char) key.code + " " + key.category).toList());
        var lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/bratatro/lang/en_us.json")));
        assertEquals(Set.of("key.bratatro.next", "key.bratatro.prev", "category.bratatro"), lang.getAsJsonObject().keySet());
    }

    @Test
    void gSwitchesToNextProfile() {
        assertEquals("5=diamond_helmet 9=iron_helmet", Main.play(client, "5=iron_helmet", "9=diamond_helmet", "G"));
        assertEquals(List.of("§6[ArmorSwitcher] §fSwitched to §aProfile 2"), player.messages);
    }

    @Test
    void hSwitchesFromProfileZeroToTheLast() {
        assertEquals("5=golden_helmet 27=iron_helmet", Main.play(client, "5=iron_helmet", "27=golden_helmet", "H"));
        assertEquals(List.of("§6[ArmorSwitcher] §fSwitched to §cProfile 4"), player.messages);
    }

    @Test
    void severalPressesInOneTickMoveSeveralProfiles() {
        // Both queued presses are used in one tick: diamond ends back in 9 and iron in 18, where
        // golden came from.
        assertEquals("5=golden_helmet 9=diamond_helmet 18=iron_helmet", Main.play(client, "5=iron_helmet", "9=diamond_helmet", "18=golden_helmet", "GG"));
    }

    @Test
    void noSwitchInSpectatorModeOrWithoutPlayerOrInteractionManager() {
        // Each of the three guards is tried alone, and none may send a message.
        player.spectator = true;
        Main.play(client, "G");
        client.field_1724 = null;
        Main.play(client, "G");
        client.field_1724 = player;
        player.spectator = false;
        client.field_1761 = null;
        Main.play(client, "G");
        assertEquals(List.of(), player.messages);
    }

    @Test
    void emptySlotsAreSkippedAndProfileZeroGetsItsArmorBack() {
        // Slot 10 is empty: the chestplate stays on. Back at 0, the helmet goes back on; no legs are worn: 11 keeps its leggings.
        assertEquals("5=diamond_helmet 6=iron_chestplate 9=iron_helmet", Main.play(client, "5=iron_helmet", "6=iron_chestplate", "9=diamond_helmet", "G"));
        assertEquals("5=iron_helmet 9=diamond_helmet 10=iron_chestplate 11=iron_leggings", Main.play(client, "11=iron_leggings", "H"));
    }
}
