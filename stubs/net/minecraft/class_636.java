// Stand-in for the game's ClientPlayerInteractionManager (intermediary class_636): PICKUP swaps cursor and
// slot (armour does not stack); QUICK_MOVE moves the stack to the first empty slot of 9-44, if any.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        class_1723 handler = player.field_7498;
        class_1735 slot = handler.slots[slotId];
        if (actionType == class_1713.field_7790) {
            class_1799 held = handler.cursor;
            handler.cursor = slot.stack;
            slot.stack = held;
            return;
        }
        for (int i = 9; i < 45; i++) {
            if (handler.slots[i].stack.method_7960()) {
                handler.slots[i].stack = slot.stack;
                slot.stack = class_1799.EMPTY;
                return;
            }
        }
    }
}
