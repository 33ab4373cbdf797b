// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

public class LevelRenderer {
    // The stand-in's world has no light levels: full block and sky light everywhere.
    public static int m_109541_(ClientLevel level, BlockPos pos) { return 0xF000F0; }
}
