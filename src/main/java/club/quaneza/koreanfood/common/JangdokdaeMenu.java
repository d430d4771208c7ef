/*
 * Lays out the jangdokdae's menu. The server passes in the block entity; the client constructor
 * builds an empty SimpleContainer of ten slots, which the menu sync fills. Inputs equals SLOTS, so
 * shift-click from the player can fill any jar slot.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Slots 0 to 9 are the jar's, in two rows of five, and 10 to 45 the player's.
 */
public class JangdokdaeMenu extends ContainerMenu {
    public JangdokdaeMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(JangdokdaeBlockEntity.SLOTS));
    }

    public JangdokdaeMenu(int containerId, Inventory inventory, Container container) {
        super(BlockList.JANGDOKDAE_MENU.get(), containerId, container, JangdokdaeBlockEntity.SLOTS);
        for (int i = 0; i < JangdokdaeBlockEntity.SLOTS; i++) {
            // Column i % 5 and row i / 5 place the slots; for example slot 7 is column 2, row 1,
            // drawn at 80, 36.
            this.addSlot(new Slot(container, i, 44 + i % 5 * 18, 18 + i / 5 * 18));
        }
        this.addPlayerSlots(inventory);
    }
}
