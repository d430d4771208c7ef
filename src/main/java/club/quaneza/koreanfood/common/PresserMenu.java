/*
 * Builds the presser's menu. On the server it shares the block entity's item list and its two data
 * values; the client constructor builds empty ones, which the menu sync fills. getScaledProgress
 * turns those values into a gauge size for PresserScreen.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 to 2 are the presser's inputs, 3 its output (take only), and 4 to 39 the player's.
 */
public class PresserMenu extends ContainerMenu {
    private final SimpleContainerData data;

    public PresserMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(4), new SimpleContainerData(2));
    }

    public PresserMenu(int containerId, Inventory inventory, Container container, SimpleContainerData data) {
        // An inputs value of 3 limits shift-click from the player to slots 0 to 2.
        super(BlockList.PRESSER_MENU.get(), containerId, container, 3);
        this.data = data;
        for (int i = 0; i < PresserBlockEntity.OUTPUT_SLOT; i++) {
            this.addSlot(new Slot(container, i, 30 + i * 18, 17));
        }
        this.addSlot(new Slot(container, PresserBlockEntity.OUTPUT_SLOT, 120, 48) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        this.addPlayerSlots(inventory);
        // These data slots carry progress and press time to the client copy.
        this.addDataSlots(data);
    }

    public int getScaledProgress(int size) {
        int pressTime = this.data.get(1);
        // Multiplying before dividing keeps precision: 100 of 200 ticks with size 22 gives 2200 /
        // 200 = 11. A press time of 0, meaning nothing has been pressed since loading, returns 0
        // instead of dividing by zero.
        return pressTime == 0 ? 0 : this.data.get(0) * size / pressTime;
    }
}
