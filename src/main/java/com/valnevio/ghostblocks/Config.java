/*
 * Holds the client setting that names the block whose model phantom blocks are drawn with, and
 * builds the list of blocks the picker may offer. The static block defines the setting on the
 * shared builder, and SPEC is built from that builder at the end of class initialisation, so the
 * field order matters. getValidTextures scans the block registry once and caches the result.
 * getCurrentTexture looks up the configured name in that list and falls back to a fixed block when
 * nothing matches.
 */
package com.valnevio.ghostblocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = GhostBlocks.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Every define must reach this builder before SPEC is built below; static initialisers run in
     * textual order, so the static block runs first.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Wraps one block and derives its item, label and id from that block on each call rather than
     * storing them.
     */
    public static class GhostTexture {
        private final Block block;

        public GhostTexture(Block block) {
            this.block = block;
        }

        public Block getBlock() {
            return block;
        }

        public ItemStack getItemStack() {
            return new ItemStack(block.m_5456_());
        }

        public String getDisplayName() {
            // Replaces each underscore in the string m_135815_ returns with a space, so
            // stone_bricks becomes stone bricks.
            return ForgeRegistries.BLOCKS.getKey(block).m_135815_().replace("_", " ");
        }

        public String getRegistryName() {
            // The full key string; this is the form stored in the config and compared by
            // getCurrentTexture and the picker.
            return ForgeRegistries.BLOCKS.getKey(block).toString();
        }
    }

    /**
     * Registry id of the chosen block; defaults to minecraft:bedrock and is written by the picker
     * screen.
     */
    public static final ForgeConfigSpec.ConfigValue<String> GHOST_TEXTURE_NAME;

    static {
        BUILDER.push("General Settings");
        GHOST_TEXTURE_NAME = BUILDER
                .comment("The registry name of the block texture used for phantom blocks.")
                .define("ghostTextureName", "minecraft:bedrock");
        BUILDER.pop();
    }

    /**
     * Null until the first scan and only assigned once in these files, so blocks registered after
     * the first call are never added.
     */
    private static List<GhostTexture> cachedValidTextures = null;

    // Collects blocks with a solid full model and an item form; the result is cached.
    public static List<GhostTexture> getValidTextures() {
        if (cachedValidTextures != null) {
            return cachedValidTextures;
        }

        List<GhostTexture> valid = new ArrayList<>();
        // Each filter below skips a block as soon as one test fails; only blocks passing every
        // test reach the final shape test.
        for (Block block : ForgeRegistries.BLOCKS) {
            BlockState state = block.m_49966_();
            if (state.m_60795_())
                continue;
            // These blocks are excluded by identity, whatever the other tests would say.
            if (block == Blocks.f_50016_ || block == Blocks.f_50627_ || block == Blocks.f_50626_)
                continue;
            if (!state.m_60819_().m_76178_())
                continue;
            if (block == Blocks.f_50083_ || block == Blocks.f_50084_ || block == Blocks.f_50142_
                    || block == Blocks.f_50257_ || block == Blocks.f_50446_ || block == Blocks.f_50258_)
                continue;
            if (state.m_60799_() != RenderShape.MODEL)
                continue;
            // The block needs an item registered under the same id, and m_5456_ must not give
            // Items.f_41852_.
            if (!ForgeRegistries.ITEMS.containsKey(ForgeRegistries.BLOCKS.getKey(block)))
                continue;
            if (block.m_5456_() == Items.f_41852_)
                continue;

            // Tested on the default state at the origin of an empty getter, so the result depends
            // on the block alone and not on any world around it.
            if (state.m_60838_(EmptyBlockGetter.INSTANCE, BlockPos.f_121853_)) {
                valid.add(new GhostTexture(block));
            }
        }

        // The same mutable list is handed to every caller.
        cachedValidTextures = valid;
        return valid;
    }

    public static GhostTexture getCurrentTexture() {
        String name = GHOST_TEXTURE_NAME.get();
        // Linear search on every call; the renderer calls this once per frame.
        for (GhostTexture t : getValidTextures()) {
            if (t.getRegistryName().equals(name))
                return t;
        }
        // Used when the stored id is absent from the filtered list; a new wrapper is created on
        // each such call.
        return new GhostTexture(Blocks.f_50752_);
    }

    /**
     * Built last so it includes the setting defined in the static block above.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
