// Stand-in for Minecraft 1.20.1: draws a block model by printing it.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRenderDispatcher {
    public BakedModel m_110910_(BlockState state) { return new BakedModel(state); }
    public BlockRenderDispatcher m_110937_() { return this; }

    public void m_234379_(ClientLevel level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
            VertexConsumer buffer, boolean checkSides, RandomSource random, long seed, int overlay) {
        System.out.println("block " + ForgeRegistries.BLOCKS.getKey(model.state().block) + " at " + pos + " offset " + poseStack.offset);
    }
}
