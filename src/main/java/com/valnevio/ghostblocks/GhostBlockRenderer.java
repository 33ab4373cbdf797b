/*
 * Draws every stored phantom position with the model of the configured block, once per frame. It
 * reads GhostBlocks.phantomBlocks, which the tick handler fills, and Config.getCurrentTexture. All
 * positions share one state, model, render type and vertex consumer, and that batch is ended once
 * after the loop.
 */
package com.valnevio.ghostblocks;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = GhostBlocks.MODID, value = Dist.CLIENT)
public class GhostBlockRenderer {

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The event fires for several stages; drawing at only one of them keeps the models from
        // being emitted more than once.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn without a level or while the set is empty.
        if (mc.f_91073_ == null || GhostBlocks.phantomBlocks.isEmpty()) {
            return;
        }

        PoseStack poseStack = event.getPoseStack();
        Vec3 cameraPos = event.getCamera().m_90583_();
        BlockRenderDispatcher dispatcher = mc.m_91289_();

        // Looked up every frame, so a new choice in the picker shows on the next frame.
        BlockState state = Config.getCurrentTexture().getBlock().m_49966_();
        BakedModel model = dispatcher.m_110910_(state);

        MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();
        RenderType renderType = ItemBlockRenderTypes.m_109282_(state);
        VertexConsumer buffer = bufferSource.m_6299_(renderType);

        for (BlockPos pos : GhostBlocks.phantomBlocks) {
            poseStack.m_85836_();
            // The offset is made relative to the camera; a block at x 10 with the camera at x 8.5
            // is translated by 1.5.
            poseStack.m_85837_(pos.m_123341_() - cameraPos.f_82479_, pos.m_123342_() - cameraPos.f_82480_,
                    pos.m_123343_() - cameraPos.f_82481_);

            // Each position is pushed and popped so one block's translation does not carry into
            // the next.
            dispatcher.m_110937_().m_234379_(
                    mc.f_91073_,
                    model,
                    state,
                    pos,
                    poseStack,
                    buffer,
                    false,
                    RandomSource.m_216327_(),
                    state.m_60726_(pos),
                    LevelRenderer.m_109541_(mc.f_91073_, pos));

            poseStack.m_85849_();
        }

        // Ends only this render type's batch, so the queued vertices are drawn now.
        bufferSource.m_109912_(renderType);
    }
}
