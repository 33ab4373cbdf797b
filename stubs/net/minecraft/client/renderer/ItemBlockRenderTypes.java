// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    // Each block the stand-in can draw is an opaque cube.
    public static RenderType m_109282_(BlockState state) { return RenderType.SOLID; }
}
