/*
 * Shows every block from Config.getValidTextures as a grid of icons, six per row, that can be
 * scrolled, and writes the clicked block's id to the config at once. Drawing and click handling
 * each recompute the same geometry. The grid runs from y 50 to the height minus 40, each cell
 * takes 36 pixels, and rows are shifted up by scrollAmount. Any layout change must therefore be
 * made in m_88315_, m_6050_ and m_6375_ together. Each button's list index is its grid slot.
 */
package com.valnevio.ghostblocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Pixels scrolled down from the top of the grid; m_6050_ keeps it between 0 and the content
     * height minus the visible height.
     */
    private double scrollAmount = 0;
    /**
     * A cell step is iconSize plus padding, 36 pixels, so six columns make a grid 216 pixels wide.
     */
    private final int iconSize = 32;
    private final int padding = 4;
    private final int columns = 6;

    /**
     * Index in this list equals grid slot; rebuilt in m_7856_.
     */
    private final List<TextureButton> textureButtons = new ArrayList<>();

    public ConfigScreen(Screen parent) {
        super(Component.m_237113_("Ghostblocks Config - Select Texture"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Cleared first so a repeated call does not append a second copy of every entry.
        this.textureButtons.clear();
        List<Config.GhostTexture> textures = Config.getValidTextures();

        for (int i = 0; i < textures.size(); i++) {
            this.textureButtons.add(new TextureButton(textures.get(i), i));
        }

        // Done button, 200 wide, centred and 30 pixels above the bottom; it switches back to the
        // parent screen.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> this.f_96541_.m_91152_(this.parent))
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 30, 200, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics); // Standard background

        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);

        // Current Selection Display
        Config.GhostTexture current = Config.getCurrentTexture();
        guiGraphics.m_280488_(this.f_96547_, "Selected: " + current.getDisplayName(), this.f_96543_ / 2 - 80, 32,
                0xAAAAAA);
        guiGraphics.m_280203_(current.getItemStack(), this.f_96543_ / 2 + 60, 28);

        // Texture Grid
        int gridTop = 50;
        int gridBottom = this.f_96544_ - 40;
        int visibleHeight = gridBottom - gridTop;

        // Centres the grid; for a width of 400 this gives 200 - 6*36/2 = 92.
        int startX = (this.f_96543_ / 2) - (columns * (iconSize + padding) / 2);

        // Clips drawing to the grid band so partly scrolled rows are cut at its edges; the clip
        // ends right after the loop.
        guiGraphics.m_280588_(0, gridTop, this.f_96543_, gridBottom);

        for (TextureButton btn : this.textureButtons) {
            int row = btn.index / columns;
            int col = btn.index % columns;
            int x = startX + col * (iconSize + padding);
            int y = gridTop + row * (iconSize + padding) - (int) scrollAmount;

            // Rows lying wholly outside the band are skipped; rows that cross an edge are drawn
            // and clipped.
            if (y + iconSize >= gridTop && y <= gridBottom) {
                btn.render(guiGraphics, x, y, mouseX, mouseY);
            }
        }

        guiGraphics.m_280618_(); // Disable scissor

        // Scrollbar indicator if content is larger than visible area
        int totalRows = (textureButtons.size() + columns - 1) / columns;
        int contentHeight = totalRows * (iconSize + padding);
        if (contentHeight > visibleHeight) {
            // Thumb length follows the visible share; a visible height of 200 with content of 400
            // gives 100.
            int scrollBarHeight = (int) ((double) visibleHeight / contentHeight * visibleHeight);
            // The thumb travels the visible height minus its own length as scrollAmount goes from
            // 0 to its maximum; with the numbers above, scrollAmount 100 out of a maximum of 200
            // puts it 50 below gridTop.
            int scrollBarY = gridTop + (int) (scrollAmount / (contentHeight - visibleHeight)
                    * (visibleHeight - scrollBarHeight));
            // A 2-pixel-wide bar placed 5 pixels right of the grid's right edge.
            guiGraphics.m_280509_(this.f_96543_ / 2 + (columns * (iconSize + padding)) / 2 + 5, scrollBarY,
                    this.f_96543_ / 2 + (columns * (iconSize + padding)) / 2 + 7, scrollBarY + scrollBarHeight,
                    0xFFAAAAAA);
        }

        // Called last, so the Done button added in m_7856_ is drawn after the grid.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        int totalRows = (textureButtons.size() + columns - 1) / columns;
        int contentHeight = totalRows * (iconSize + padding);
        // Same band as in m_88315_: height minus 40, less the top of 50.
        int visibleHeight = this.f_96544_ - 40 - 50;

        // When all rows fit, scrollAmount stays unchanged and the event is reported as unhandled.
        if (contentHeight > visibleHeight) {
            // Each wheel unit moves 20 pixels, and a positive delta moves toward the top; with a
            // maximum of 200, scrollAmount 10 and delta -1 give 30.
            scrollAmount = Math.max(0, Math.min(contentHeight - visibleHeight, scrollAmount - (delta * 20)));
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int startX = (this.f_96543_ / 2) - (columns * (iconSize + padding) / 2);
        int gridTop = 50;
        int gridBottom = this.f_96544_ - 40;

        // Clicks outside the band never reach the grid test, so cells scrolled out of view cannot
        // be picked.
        if (mouseY >= gridTop && mouseY <= gridBottom) {
            for (TextureButton btn : this.textureButtons) {
                int row = btn.index / columns;
                int col = btn.index % columns;
                int x = startX + col * (iconSize + padding);
                int y = gridTop + row * (iconSize + padding) - (int) scrollAmount;

                // Same inclusive box as the hover test in TextureButton.render; the 4-pixel
                // padding keeps neighbouring boxes apart.
                if (mouseX >= x && mouseX <= x + iconSize && mouseY >= y && mouseY <= y + iconSize) {
                    // The id is set and the spec saved immediately; Done only leaves the screen.
                    Config.GHOST_TEXTURE_NAME.set(btn.texture.getRegistryName());
                    Config.SPEC.save();
                    this.f_96541_.m_91106_()
                            .m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
                    return true;
                }
            }
        }
        // Clicks that miss every cell go to the screen's own widgets, such as Done.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * One grid cell; the ItemStack is built once here instead of on every frame.
     */
    private class TextureButton {
        final Config.GhostTexture texture;
        final int index;
        final ItemStack stack;

        TextureButton(Config.GhostTexture texture, int index) {
            this.texture = texture;
            this.index = index;
            this.stack = texture.getItemStack();
        }

        void render(GuiGraphics guiGraphics, int x, int y, int mouseX, int mouseY) {
            boolean hovered = mouseX >= x && mouseX <= x + iconSize && mouseY >= y && mouseY <= y + iconSize;
            // Compared with the live config value, so the outline moves on the frame after a click
            // sets a new id.
            boolean selected = Config.GHOST_TEXTURE_NAME.get().equals(texture.getRegistryName());

            if (hovered) {
                // Translucent white fill one pixel beyond the cell.
                guiGraphics.m_280509_(x - 1, y - 1, x + iconSize + 1, y + iconSize + 1, 0x80FFFFFF);
            }
            if (selected) {
                // Yellow outline two pixels outside the cell.
                guiGraphics.m_280637_(x - 2, y - 2, iconSize + 4, iconSize + 4, 0xFFFFFF00);
            }

            // Render item
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(x, y, 0);
            guiGraphics.m_280168_().m_85841_(2.0f, 2.0f, 1.0f);
            guiGraphics.m_280203_(stack, 0, 0);
            guiGraphics.m_280168_().m_85849_();

            if (hovered) {
                List<Component> tooltip = new ArrayList<>();
                tooltip.add(Component.m_237113_(texture.getDisplayName()));
                guiGraphics.m_280666_(ConfigScreen.this.f_96547_, tooltip, mouseX, mouseY);
            }
        }
    }

    @Override
    public void m_7379_() {
        // Makes the parent the current screen.
        this.f_96541_.m_91152_(this.parent);
    }
}
