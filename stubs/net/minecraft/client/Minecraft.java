// Stand-in for Minecraft 1.20.1: the client, its world, player and open screen. It stands for its
// render buffers and sound manager too.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public Player f_91074_;
    public HitResult f_91077_;
    public Screen screen;
    public int width = 427, height = 240;
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BufferSource bufferSource = new BufferSource();

    public static Minecraft m_91087_() { return INSTANCE; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public Minecraft m_91269_() { return this; }
    public BufferSource m_110104_() { return bufferSource; }
    public Minecraft m_91106_() { return this; }
    public void m_120367_(SimpleSoundInstance sound) { System.out.println("sound " + sound.sound()); }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.f_96539_));
        if (screen != null)
            screen.init(this, width, height);
    }
}
