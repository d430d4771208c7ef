package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 to 9 are the jar's, in two rows of five, and 10 to 45 the player's 27 inventory slots
 * followed by the 9 hotbar slots.
 */
public class JangdokdaeMenu extends AbstractContainerMenu {
    private final Container container;

    public JangdokdaeMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(JangdokdaeBlockEntity.SLOTS));
    }

    public JangdokdaeMenu(int containerId, Inventory inventory, Container container) {
        super(BlockList.JANGDOKDAE_MENU.get(), containerId);
        this.container = container;
        for (int i = 0; i < JangdokdaeBlockEntity.SLOTS; i++) {
            this.addSlot(new Slot(container, i, 44 + i % 5 * 18, 18 + i / 5 * 18));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // The jar's slots go to the player; the player's go to the jar.
        if (index < 10 ? !this.moveItemStackTo(stack, 10, 46, true) : !this.moveItemStackTo(stack, 0, 10, false)) {
            return ItemStack.EMPTY;
        }
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.container.stillValid(player);
    }
}
