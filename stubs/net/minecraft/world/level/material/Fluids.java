// Stand-in for Minecraft 1.20.1: empty, water and lava.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(""), f_76193_ = new Fluid("water"), f_76195_ = new Fluid("lava");

    // A fluid, standing for its FluidState too. The still and the flowing one of a kind are the same fluid.
    public record Fluid(String kind) {
        public boolean m_76178_() { return kind.isEmpty(); }
        public Fluid m_76152_() { return this; }
        public boolean m_6212_(Fluid fluid) { return fluid.kind.equals(kind); }
    }
}
