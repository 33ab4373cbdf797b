// Stand-in for Minecraft 1.20.1: empty, water and lava.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(), f_76193_ = new Fluid(), f_76195_ = new Fluid();

    // A fluid, standing for its FluidState too.
    public static class Fluid {
        public boolean m_76178_() { return this == f_76191_; }
        public Fluid m_76152_() { return this; }
    }
}
