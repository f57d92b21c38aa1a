// Stand-in for the game's MinecraftClient (intermediary class_310): only what the mod reads.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_636 field_1761;
}
