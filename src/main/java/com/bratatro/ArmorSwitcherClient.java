package com.bratatro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class ArmorSwitcherClient implements ClientModInitializer {
    private static class_304 nextProfileKey;
    private static class_304 prevProfileKey;

    // Cyclic profile state: 0 = equipped slots, 1-3 = stored armor slots
    private static final int PROFILE_COUNT = 4;
    /**
     * This lives only in memory and starts at 0 on every launch.
     */
    private static int currentProfile = 0;
    private static final String[] PROFILE_NAMES = {
        "§bProfile 1 §7(Equipped)", "§aProfile 2", "§eProfile 3", "§cProfile 4"
    };

    // Container slots holding the stored armor of each profile; profile 0 is the equipped set and has none
    private static final int[][] STORAGE_SLOTS = {
        {-1, -1, -1, -1},          // Profile 0 = equipped slots
        {9, 10, 11, 12},           // Profile 1 stored in container slots 9-12
        {18, 19, 20, 21},          // Profile 2 stored in container slots 18-21
        {27, 28, 29, 30}           // Profile 3 stored in container slots 27-30
    };

    // Armor array order: index 0=FEET(3), 1=LEGS(2), 2=CHEST(1), 3=HEAD(0)
    // Container slot layout: 5=HEAD, 6=CHEST, 7=LEGS, 8=FEET
    private static final int[] ARMOR_ARRAY_ORDER = {3, 2, 1, 0};
    /**
     * Index i here pairs with index i of a STORAGE_SLOTS row, e.g. profile 2 pairs slot 6 with
     * slot 19.
     */
    private static final int[] ARMOR_SCREEN_SLOTS = {5, 6, 7, 8};

    @Override
    public void onInitializeClient() {
        nextProfileKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.bratatro.next",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.bratatro"
        ));

        prevProfileKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.bratatro.prev",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "category.bratatro"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Ticks are skipped while field_1724 is null or method_7325 returns true.
            if (client.field_1724 == null || client.field_1724.method_7325()) return;

            // The while loops handle each queued press, so two presses in one tick move two
            // profiles.
            while (nextProfileKey.method_1436()) {
                int target = (currentProfile + 1) % PROFILE_COUNT;
                switchToProfile(client, target);
            }
            while (prevProfileKey.method_1436()) {
                // Adding PROFILE_COUNT keeps the operand non-negative, because Java's % can return
                // a negative result: from 0 this gives (0-1+4)%4 = 3.
                int target = (currentProfile - 1 + PROFILE_COUNT) % PROFILE_COUNT;
                switchToProfile(client, target);
            }
        });

        ArmorSwitcher.LOGGER.info("[ArmorSwitcher] 4-Profile Armor Switcher initialized. G=Next, H=Prev.");
    }

    private void switchToProfile(class_310 client, int targetProfile) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (targetProfile == currentProfile) return;

        // The id is read once so every click in one switch uses the same value.
        int syncId = client.field_1724.field_7498.field_7763;

        // Step 1: Save current profile's armor back to storage
        if (currentProfile != 0) {
            // Currently on a stored profile → swap equipped armor into storage
            saveArmorToStorage(client, syncId, currentProfile);
        }

        // Step 2: Load target profile's armor into equipped slots
        if (targetProfile != 0) {
            // Target is a stored profile → swap from storage into equipped slots
            loadArmorFromStorage(client, syncId, targetProfile);
        } else if (currentProfile == 0) {
            // Target is the "default equipped": step 1 has already swapped its armor back on
            clearEquippedArmor(client, syncId);
        }

        // The update comes after both steps, because step 1 has to read the old profile.
        currentProfile = targetProfile;
        // PROFILE_NAMES is indexed by the target, so it needs PROFILE_COUNT entries.
        client.field_1724.method_7353(
                class_2561.method_43470("§6[ArmorSwitcher] §fSwitched to " + PROFILE_NAMES[targetProfile]),
                true
        );
        ArmorSwitcher.LOGGER.info("[ArmorSwitcher] Switched to profile " + targetProfile);
    }

    private void saveArmorToStorage(class_310 client, int syncId, int profileIndex) {
        int[] storage = STORAGE_SLOTS[profileIndex];
        // Each STORAGE_SLOTS row needs four entries, one per armor slot.
        for (int i = 0; i < 4; i++) {
            int armorScreen = ARMOR_SCREEN_SLOTS[i];
            int storageScreen = storage[i];

            class_1799 equipped = client.field_1724.field_7498.method_7611(armorScreen).method_7677();
            // An empty armor slot is skipped, so its storage slot keeps its item.
            if (!equipped.method_7960()) {
                // SWAP: equipped → storage
                client.field_1761.method_2906(syncId, armorScreen, 0, class_1713.field_7790, client.field_1724);
                // These clicks must stay in this order, because each acts on the stack the
                // previous click left behind.
                client.field_1761.method_2906(syncId, storageScreen, 0, class_1713.field_7790, client.field_1724);
                // Put whatever was in the storage slot (now on cursor) into the armor slot
                class_1799 leftover = client.field_1724.field_7498.method_34255();
                // The third click happens only when method_34255 is non-empty after the second
                // click.
                if (!leftover.method_7960()) {
                    client.field_1761.method_2906(syncId, armorScreen, 0, class_1713.field_7790, client.field_1724);
                }
            }
        }
    }

    private void loadArmorFromStorage(class_310 client, int syncId, int profileIndex) {
        int[] storage = STORAGE_SLOTS[profileIndex];
        for (int i = 0; i < 4; i++) {
            int armorScreen = ARMOR_SCREEN_SLOTS[i];
            int storageScreen = storage[i];

            class_1799 stored = client.field_1724.field_7498.method_7611(storageScreen).method_7677();
            // An empty stored slot leaves the matching equipped piece in place.
            if (!stored.method_7960()) {
                // SWAP: storage → equipped
                client.field_1761.method_2906(syncId, storageScreen, 0, class_1713.field_7790, client.field_1724);
                client.field_1761.method_2906(syncId, armorScreen, 0, class_1713.field_7790, client.field_1724);
                // Put old equipped item (now on cursor) into the storage slot
                class_1799 onCursor = client.field_1724.field_7498.method_34255();
                if (!onCursor.method_7960()) {
                    client.field_1761.method_2906(syncId, storageScreen, 0, class_1713.field_7790, client.field_1724);
                }
            }
        }
    }

    private void clearEquippedArmor(class_310 client, int syncId) {
        for (int i = 0; i < 4; i++) {
            int armorScreen = ARMOR_SCREEN_SLOTS[i];
            class_1799 equipped = client.field_1724.field_7498.method_7611(armorScreen).method_7677();
            if (!equipped.method_7960()) {
                // One field_7794 click per occupied slot; STORAGE_SLOTS is not used here.
                client.field_1761.method_2906(syncId, armorScreen, 0, class_1713.field_7794, client.field_1724);
            }
        }
    }
}
