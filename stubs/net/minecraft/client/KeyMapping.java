// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    public int clicks;
    public boolean down;

    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; }

    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
    public boolean m_90857_() { return down; }
}
