/*
 * Client-side mod entry: registers the config, the picker screen and three key bindings, holds the
 * shared set of phantom positions, and lets the local player stand on them. onClientTick reads the
 * keys at the end of each client tick. One key toggles between FEET and LOOK, one empties the set,
 * and one adds a position chosen by liquid, mode and crosshair target. onPlayerTick, at the start
 * of the local player's tick, stops a player who is not rising when the next downward step would
 * enter a stored cell, and sets them on that cell's top face.
 */
package com.valnevio.ghostblocks;

import java.util.HashSet;
import java.util.Set;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(GhostBlocks.MODID)
public class GhostBlocks {

    public static final String MODID = "ghostblocks";
    /**
     * Every insertion goes through m_7949_; as a HashSet, it ignores a position that is already
     * present.
     */
    public static final Set<BlockPos> phantomBlocks = new HashSet<>();

    /**
     * Assigned in registerKeys from the mod bus event; onClientTick reads them without a null
     * check.
     */
    public static KeyMapping keyPlace;
    public static KeyMapping keyClear;
    public static KeyMapping keySwitchMode;

    public enum PlacementMode {
        FEET,
        LOOK
    }

    /**
     * Held only in memory, so each launch starts in FEET.
     */
    public static PlacementMode currentPlacementMode = PlacementMode.FEET;

    public GhostBlocks() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Key mappings go through the mod bus event; the tick handlers are put on the game bus
        // below.
        modEventBus.addListener(this::registerKeys);

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);

        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (mc, parent) -> new ConfigScreen(parent)));

        // Registers this instance's @SubscribeEvent tick handlers on the game event bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void registerKeys(RegisterKeyMappingsEvent event) {
        keyPlace = new KeyMapping("key.ghostblocks.place", GLFW.GLFW_KEY_R, "key.categories.ghostblocks");
        keyClear = new KeyMapping("key.ghostblocks.clear", GLFW.GLFW_KEY_P, "key.categories.ghostblocks");
        keySwitchMode = new KeyMapping("key.ghostblocks.switch", GLFW.GLFW_KEY_LEFT_BRACKET,
                "key.categories.ghostblocks");
        event.register(keyPlace);
        event.register(keyClear);
        event.register(keySwitchMode);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the keys are read once per tick.
        if (event.phase != TickEvent.Phase.END)
            return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null)
            return;

        // Each pass while m_90859_ returns true flips the mode and shows it, so two passes in one
        // tick leave the mode where it started.
        while (keySwitchMode.m_90859_()) {
            currentPlacementMode = (currentPlacementMode == PlacementMode.FEET) ? PlacementMode.LOOK
                    : PlacementMode.FEET;
            mc.f_91074_.m_5661_(Component.m_237113_("Placement Mode: " + currentPlacementMode.name()), true);
        }

        // Same loop form; extra passes just clear an empty set.
        while (keyClear.m_90859_()) {
            phantomBlocks.clear();
        }

        // Read with m_90857_ rather than the loop form, so at most one position is added per tick.
        if (keyPlace.m_90857_()) {
            BlockPos playerPos = mc.f_91074_.m_20183_();
            // Checks the player's cell and the one below for either fluid.
            boolean inLiquid = mc.f_91073_.m_6425_(playerPos).m_76152_().m_6212_(Fluids.f_76193_) ||
                    mc.f_91073_.m_6425_(playerPos).m_76152_().m_6212_(Fluids.f_76195_) ||
                    mc.f_91073_.m_6425_(playerPos.m_7495_()).m_76152_().m_6212_(Fluids.f_76193_) ||
                    mc.f_91073_.m_6425_(playerPos.m_7495_()).m_76152_().m_6212_(Fluids.f_76195_);

            // The liquid case comes before both modes. The cell below is taken when m_60795_ holds
            // for it or it holds either fluid, so a player at y 64 in water gets a phantom at y
            // 63.
            if (inLiquid) {
                BlockPos posUnder = playerPos.m_7495_();
                if (mc.f_91073_.m_8055_(posUnder).m_60795_()
                        || mc.f_91073_.m_6425_(posUnder).m_76152_().m_6212_(Fluids.f_76193_)
                        || mc.f_91073_.m_6425_(posUnder).m_76152_().m_6212_(Fluids.f_76195_)) {
                    phantomBlocks.add(posUnder.m_7949_());
                }
            } else if (currentPlacementMode == PlacementMode.FEET) {
                // FEET: the cell directly below, added only when m_60795_ holds for it.
                BlockPos posUnder = mc.f_91074_.m_20183_().m_7495_();
                if (mc.f_91073_.m_8055_(posUnder).m_60795_()) {
                    phantomBlocks.add(posUnder.m_7949_());
                }
            } else if (currentPlacementMode == PlacementMode.LOOK) {
                // LOOK: uses the current crosshair result and takes the cell next to the hit block
                // on the side given by m_82434_, added only when m_60795_ holds there.
                HitResult hit = mc.f_91077_;
                if (hit != null && hit.m_6662_() == HitResult.Type.BLOCK) {
                    BlockHitResult blockHit = (BlockHitResult) hit;
                    BlockPos targetPos = blockHit.m_82425_().m_121945_(blockHit.m_82434_());
                    if (mc.f_91073_.m_8055_(targetPos).m_60795_()) {
                        phantomBlocks.add(targetPos.m_7949_());
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the client side, the START phase and the local player are handled.
        if (!event.side.isClient() || event.phase != TickEvent.Phase.START)
            return;
        Player player = event.player;
        if (player != Minecraft.m_91087_().f_91074_)
            return;
        if (phantomBlocks.isEmpty())
            return;

        Vec3 pos = player.m_20182_();
        AABB playerBox = player.m_20191_();

        // Every cell is tested against pos, which is read once before the loop; if several match
        // in one tick, the last in HashSet order sets the final height.
        for (BlockPos phantomPos : phantomBlocks) {
            // Unit cube covering the stored cell.
            AABB blockBox = new AABB(
                    phantomPos.m_123341_(), phantomPos.m_123342_(), phantomPos.m_123343_(),
                    phantomPos.m_123341_() + 1, phantomPos.m_123342_() + 1, phantomPos.m_123343_() + 1);

            // Applies only when not rising and with the feet at least halfway up the cell; a cell
            // at y 63 catches feet at 63.5 or higher, so a jump up through it is not caught.
            if (player.m_20184_().f_82480_ <= 0.0 && pos.f_82480_ >= phantomPos.m_123342_() + 0.5) {
                // Stretches the box down by this tick's vertical speed plus 0.1; at rest the 0.1
                // alone still reaches a top face just under the feet.
                AABB nextBox = playerBox.m_82363_(0, player.m_20184_().f_82480_ - 0.1, 0);
                if (nextBox.m_82381_(blockBox)) {
                    // Vertical speed is zeroed and horizontal speed kept; then m_6853_(true) is
                    // called, f_19789_ reset to 0, and the feet snapped to the top face, y 64 for
                    // a cell at y 63.
                    player.m_20334_(player.m_20184_().f_82479_, 0.0, player.m_20184_().f_82481_);
                    player.m_6853_(true);
                    player.f_19789_ = 0.0f;
                    player.m_6034_(pos.f_82479_, phantomPos.m_123342_() + 1.0, pos.f_82481_);
                }
            }
        }
    }
}
