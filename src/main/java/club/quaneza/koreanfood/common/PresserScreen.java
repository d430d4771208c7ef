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
        // Arrow like the JEI categories', inside the click area at 48,48.
        graphics.fill(x + 48, y + 56, x + 63, y + 58, 0xFF808080);
        graphics.fill(x + 61, y + 53, x + 63, y + 61, 0xFF808080);
        graphics.fill(x + 63, y + 54, x + 65, y + 60, 0xFF808080);
        graphics.fill(x + 65, y + 55, x + 67, y + 59, 0xFF808080);

        // Gauge inside the click area at 122,23, 15 wide and 22 high.
        graphics.fill(x + 122, y + 23, x + 137, y + 45, 0xFF555555);
        graphics.fill(x + 122, y + 45 - this.menu.getScaledProgress(22), x + 137, y + 45, 0xFFE34A27);
    }
}
