/*
 * Forms the base menu of the block containers. A subclass adds its own slots first and then calls
 * addPlayerSlots, so container slots take menu indices 0 to size-1 and the player's take the next
 * 36. quickMoveStack depends on that order, and stillValid defers to the wrapped container.
 */
package club.quaneza.koreanfood.common;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A block's slots, then the player's 27 inventory and 9 hotbar slots; shift-click moves between
 * the two, onto the first inputs block slots.
 */
public abstract class ContainerMenu extends AbstractContainerMenu {
    private final Container container;
    /**
     * Counts the leading container slots that shift-click from the player side may fill. Slots
     * past it, such as the presser output, receive nothing this way.
     */
    private final int inputs;

    protected ContainerMenu(MenuType<?> menuType, int containerId, Container container, int inputs) {
        super(menuType, containerId);
        this.container = container;
        this.inputs = inputs;
    }

    protected void addPlayerSlots(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35 form the main grid; for example row 1, column 0 is
                // index 18, drawn at 8, 102.
                this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0 to 8 sit in one row at y 142, below the grid.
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
        int size = this.container.getContainerSize();
        // From a container slot, stacks go into the player range size to size+35, filled from the
        // end so the hotbar comes first. From a player slot, they go into container slots 0 to
        // inputs-1. In the presser (size 4), hotbar slot 0 is menu index 31 and goes to slots 0 to
        // 2. When nothing moves, returning EMPTY ends the shift-click.
        if (index < size ? !this.moveItemStackTo(stack, size, size + 36, true) : !this.moveItemStackTo(stack, 0, this.inputs, false)) {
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
