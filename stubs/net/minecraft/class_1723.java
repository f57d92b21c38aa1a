// Stand-in for the game's PlayerScreenHandler (intermediary class_1723): slots 0-45 as in the game
// (5-8 armour from head to feet, 9-35 inventory, 36-44 hotbar) and the cursor stack.
package net.minecraft;

import java.util.StringJoiner;

public class class_1723 {
    public final int field_7763;
    public final class_1735[] slots = new class_1735[46];
    public class_1799 cursor = class_1799.EMPTY;

    public class_1723() {
        field_7763 = 0;
        for (int i = 0; i < slots.length; i++) slots[i] = new class_1735();
    }

    public class_1735 method_7611(int index) {
        return slots[index];
    }

    public class_1799 method_34255() {
        return cursor;
    }

    @Override
    public String toString() {
        StringJoiner filled = new StringJoiner(" ");
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].stack.method_7960()) filled.add(i + "=" + slots[i].stack);
        }
        return filled.toString();
    }
}
