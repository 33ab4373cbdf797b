// Stand-in for Minecraft 1.20.1: the blocks of the stand-in's world, registered in this order.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.RenderShape.*;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", INVISIBLE, false, false), f_50627_ = reg("cave_air", INVISIBLE, false, false),
            f_50626_ = reg("void_air", INVISIBLE, false, false);

    static {
        for (Block air : new Block[] { f_50016_, f_50627_, f_50626_ })
            air.state.air = true;
        for (String name : new String[] { "stone", "granite", "dirt", "cobblestone", "oak_planks", "sand", "gravel" })
            reg(name, MODEL, true, true);
    }

    public static final Block f_50752_ = reg("bedrock", MODEL, true, true);

    static {
        reg("water", INVISIBLE, false, false).state.fluid = Fluids.f_76193_;
        reg("lava", INVISIBLE, false, false).state.fluid = Fluids.f_76195_;
        // Water and lava below their full level, their fluid flowing.
        reg("flowing_water", INVISIBLE, false, false).state.fluid = new Fluids.Fluid("water");
        reg("flowing_lava", INVISIBLE, false, false).state.fluid = new Fluids.Fluid("lava");
    }

    public static final Block f_50083_ = reg("fire", MODEL, false, false), f_50084_ = reg("soul_fire", MODEL, false, false),
            f_50142_ = reg("nether_portal", MODEL, false, false), f_50257_ = reg("end_portal", INVISIBLE, false, false),
            f_50446_ = reg("end_gateway", INVISIBLE, false, false);
    // The frame, the chest and the piston head pass every other filter, so each is left out for one reason.
    public static final Block f_50258_ = reg("end_portal_frame", MODEL, true, true);

    static {
        reg("glass", MODEL, false, true);
        reg("chest", ENTITYBLOCK_ANIMATED, true, true);
        reg("piston_head", MODEL, true, false);
    }

    private static Block reg(String name, RenderShape shape, boolean solidRender, boolean hasItem) {
        Block block = ForgeRegistries.BLOCKS.register(name, new Block());
        BlockState state = block.state;
        state.shape = shape;
        state.solidRender = solidRender;
        state.fluid = Fluids.f_76191_;
        block.item = hasItem ? ForgeRegistries.ITEMS.register(name, new Items.Item()) : Items.f_41852_;
        return block;
    }
}
