// Stand-in for the game's PlayerEntity (intermediary class_1657): a spectator flag, the inventory screen and messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 {
    public final class_1723 field_7498 = new class_1723();
    public final List<String> messages = new ArrayList<>();
    public boolean spectator;

    public boolean method_7325() {
        return spectator;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.toString());
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
    }
}
