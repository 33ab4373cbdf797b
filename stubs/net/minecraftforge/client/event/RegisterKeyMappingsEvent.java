// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    public final List<KeyMapping> keys = new ArrayList<>();

    /**
     * Just lists the key; Forge's adds it to the game options.
     */
    public void register(KeyMapping key) { keys.add(key); }
}
