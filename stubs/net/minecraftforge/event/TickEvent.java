// Stand-in for Forge 47.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;

public class TickEvent {
    public enum Phase { START, END }

    public enum LogicalSide {
        CLIENT;

        public boolean isClient() { return this == CLIENT; }
    }

    /**
     * Always CLIENT here; Forge's events also carry SERVER.
     */
    public final LogicalSide side = LogicalSide.CLIENT;
    public final Phase phase;

    private TickEvent(Phase phase) { this.phase = phase; }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) { super(phase); this.player = player; }
    }
}
