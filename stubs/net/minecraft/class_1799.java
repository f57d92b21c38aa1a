// Stand-in for the game's ItemStack (intermediary class_1799): a stack is an item name, empty when blank.
package net.minecraft;

public record class_1799(String item) {
    public static final class_1799 EMPTY = new class_1799("");

    public boolean method_7960() {
        return item.isEmpty();
    }

    @Override
    public String toString() {
        return item;
    }
}
