package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 to 2 are the presser's inputs, 3 its output (take only), and 4 to 39 the player's 27
 * inventory slots followed by the 9 hotbar slots.
 */
public class PresserMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    public PresserMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(4), new SimpleContainerData(2));
    }

    public PresserMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(BlockList.PRESSER_MENU.get(), containerId);
        this.container = container;
        this.data = data;
        for (int i = 0; i < 3; i++) {
            this.addSlot(new Slot(container, i, 30 + i * 18, 17));
        }
        this.addSlot(new Slot(container, 3, 120, 48) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }
        this.addDataSlots(data);
    }

    public int getScaledProgress(int size) {
        int pressTime = this.data.get(1);
        return pressTime == 0 ? 0 : this.data.get(0) * size / pressTime;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // The presser's slots go to the player; the player's go to the inputs.
        if (index < 4 ? !this.moveItemStackTo(stack, 4, 40, true) : !this.moveItemStackTo(stack, 0, 3, false)) {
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
