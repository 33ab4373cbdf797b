// Stand-in for Minecraft 1.20.1: the player, 0.6 wide and 1.8 tall from the feet.
package net.minecraft.world.entity.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Player {
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean onGround;
    public float f_19789_;

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
    }

    public void jump() {
        if (onGround)
            m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
    }

    // The game's move in one tick: the motion applied, a fall stopped on top of a block that is
    // neither air nor fluid, then gravity.
    public void move(ClientLevel level) {
        double toY = y + motion.f_82480_;
        onGround = false;
        for (int bx = (int) Math.floor(x - 0.3); bx <= (int) Math.floor(x + 0.3); bx++)
            for (int bz = (int) Math.floor(z - 0.3); bz <= (int) Math.floor(z + 0.3); bz++)
                for (int by = (int) Math.floor(toY); by + 1 <= y; by++) {
                    BlockState state = level.m_8055_(new BlockPos(bx, by, bz));
                    if (by + 1 > toY && !state.m_60795_() && state.m_60819_().m_76178_()) {
                        toY = by + 1;
                        onGround = true;
                    }
                }
        m_6034_(x + motion.f_82479_, toY, z + motion.f_82481_);
        motion = new Vec3(motion.f_82479_, ((onGround ? 0 : motion.f_82480_) - 0.08) * 0.98, motion.f_82481_);
    }
}
