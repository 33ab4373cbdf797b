// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public record SimpleSoundInstance(ResourceLocation sound, float pitch) {
    public static SimpleSoundInstance m_263171_(ResourceLocation sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }
}
