// Stand-in for Minecraft 1.20.1: screen drawing, each call printed as a line.
package net.minecraft.client.gui;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public void m_280653_(Object font, Component text, int centreX, int y, int rgb) {
        System.out.printf("centred text \"%s\" at %d,%d colour %x%n", text, centreX, y, rgb);
    }

    public void m_280488_(Object font, String text, int x, int y, int rgb) {
        System.out.printf("text \"%s\" at %d,%d colour %x%n", text, x, y, rgb);
    }

    public void m_280203_(ItemStack stack, int x, int y) {
        pose.m_85836_();
        pose.m_85837_(x, y, 0);
        System.out.printf("item %s at %d,%d size %d%n", ForgeRegistries.ITEMS.getKey(stack.item()), (int) pose.offset.f_82479_,
                (int) pose.offset.f_82480_, (int) (16 * pose.scale.f_82479_));
        pose.m_85849_();
    }

    public void m_280588_(int x1, int y1, int x2, int y2) { System.out.printf("scissor %d,%d to %d,%d%n", x1, y1, x2, y2); }
    public void m_280618_() { System.out.println("scissor off"); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        System.out.printf("fill %d,%d to %d,%d colour %x%n", x1, y1, x2, y2, argb);
    }

    public void m_280637_(int x, int y, int width, int height, int argb) {
        System.out.printf("outline %d,%d %dx%d colour %x%n", x, y, width, height, argb);
    }

    public PoseStack m_280168_() { return pose; }
    public void m_280666_(Object font, List<Component> lines, int x, int y) { System.out.printf("tooltip %s at %d,%d%n", lines, x, y); }
}
