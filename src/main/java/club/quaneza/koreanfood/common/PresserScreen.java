package club.quaneza.koreanfood.common;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Adds an arrow towards the output and a gauge that fills from the bottom as the press advances.
 */
public class PresserScreen extends ContainerScreen<PresserMenu> {
    public PresserScreen(PresserMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(graphics, partialTick, mouseX, mouseY);
        int x = this.leftPos;
        int y = this.topPos;
        // The arrow and the gauge lie inside JEI's two click areas.
        graphics.fill(x + 48, y + 56, x + 62, y + 58, 0xFF808080);
        graphics.fill(x + 62, y + 53, x + 66, y + 61, 0xFF808080);
        // The gauge well is 15 by 22 pixels, matching getScaledProgress(22); the fill grows upward
        // from y 45, so 11 pixels reach y 34.
        graphics.fill(x + 122, y + 23, x + 137, y + 45, 0xFF555555);
        graphics.fill(x + 122, y + 45 - this.menu.getScaledProgress(22), x + 137, y + 45, 0xFFE34A27);
    }
}
