// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.*;

import net.minecraft.world.phys.Vec3;

public class PoseStack {
    private final Deque<Vec3[]> saved = new ArrayDeque<>();
    public Vec3 offset = new Vec3(0, 0, 0), scale = new Vec3(1, 1, 1);

    public void m_85836_() { saved.push(new Vec3[] { offset, scale }); }

    public void m_85849_() {
        Vec3[] top = saved.pop();
        offset = top[0];
        scale = top[1];
    }

    public void m_85837_(double x, double y, double z) {
        offset = new Vec3(offset.f_82479_ + scale.f_82479_ * x, offset.f_82480_ + scale.f_82480_ * y,
                offset.f_82481_ + scale.f_82481_ * z);
    }

    public void m_252880_(float x, float y, float z) { m_85837_(x, y, z); }
    public void m_85841_(float x, float y, float z) { scale = new Vec3(scale.f_82479_ * x, scale.f_82480_ * y, scale.f_82481_ * z); }
}
