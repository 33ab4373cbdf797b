// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public final Object f_96547_ = new Object(); // the font
    public final Component f_96539_;
    private final List<Button> buttons = new ArrayList<>();

    public Screen(Component title) { f_96539_ = title; }

    // The game's init(minecraft, width, height): on open and on every resize.
    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { buttons.forEach(b -> b.render(g)); }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_6375_(double mouseX, double mouseY, int button) { return buttons.stream().anyMatch(b -> b.mouseClicked(mouseX, mouseY)); }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    protected void m_142416_(Button button) { buttons.add(button); }
}
