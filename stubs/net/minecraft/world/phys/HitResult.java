// Stand-in for Minecraft 1.20.1: the stand-in makes block hits alone.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type { BLOCK }

    public Type m_6662_() { return Type.BLOCK; }
}
