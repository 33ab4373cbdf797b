// Stand-in for Minecraft 1.20.1: a block's state, with the properties the mod asks about.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Fluids.Fluid;

public class BlockState {
    public final Block block;
    public boolean air, solidRender;
    public Fluid fluid;
    public RenderShape shape;

    public BlockState(Block block) { this.block = block; }
    public boolean m_60795_() { return air; }
    public Fluid m_60819_() { return fluid; }
    public RenderShape m_60799_() { return shape; }
    public boolean m_60838_(EmptyBlockGetter level, BlockPos pos) { return solidRender; }
    public long m_60726_(BlockPos pos) { return pos.hashCode(); }
}
