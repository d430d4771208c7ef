/*
 * Serves as the generic screen for any ContainerMenu: the jangdokdae uses it as is, and the
 * presser extends it. renderBg paints a grey panel of the image size, then a darker square behind
 * every slot.
 */
package club.quaneza.koreanfood.common;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Drawn with fills, without a texture: the background and the slots.
 */
public class ContainerScreen<T extends ContainerMenu> extends AbstractContainerScreen<T> {
    public ContainerScreen(T menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 0xFFC6C6C6);
        for (Slot slot : this.menu.slots) {
            // Each slot draws its 16-pixel item at slot.x, slot.y, so the range -1 to +17 leaves a
            // one-pixel border on each side.
            graphics.fill(this.leftPos + slot.x - 1, this.topPos + slot.y - 1, this.leftPos + slot.x + 17, this.topPos + slot.y + 17, 0xFF8B8B8B);
        }
    }
}
