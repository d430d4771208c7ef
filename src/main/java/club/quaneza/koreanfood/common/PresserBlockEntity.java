/*
 * Presses items on the server. PresserBlock's ticker calls serverTick, which picks one input slot
 * and hands it to press; press advances a single shared counter and moves finished items into slot
 * 3. The SimpleContainerData is passed to PresserMenu through createMenu, so the screen reads the
 * same progress and press time that the tick writes. Only progress is saved; the press time
 * returns on the next press tick.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Slots 0 to 2 take inputs and 3 the output; data holds the press progress and the recipe's press
 * time, for the screen.
 */
public class PresserBlockEntity extends BaseContainerBlockEntity {
    public static final int OUTPUT_SLOT = 3;

    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);
    /**
     * Index 0 holds progress in ticks, and index 1 the press time of the recipe last pressed. Both
     * reach open menus through the data slots.
     */
    private final SimpleContainerData data = new SimpleContainerData(2);

    public PresserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockList.PRESSER_BLOCK_ENTITY.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, PresserBlockEntity presser) {
        PresserRecipe.init();
        // The first input that a recipe takes is pressed, one item at a time.
        for (int slot = 0; slot < OUTPUT_SLOT; slot++) {
            ItemStack input = presser.items.get(slot);
            for (PresserRecipe recipe : PresserRecipe.RECIPES) {
                if (recipe.matches(input)) {
                    presser.press(input, recipe);
                    return;
                }
            }
        }
        // Nothing in slots 0 to 2 can be pressed, so progress resets; the stored press time stays.
        presser.data.set(0, 0);
    }

    private void press(ItemStack input, PresserRecipe recipe) {
        ItemStack output = this.items.get(OUTPUT_SLOT);
        // The press waits while the output slot holds another item or has no room.
        if (!output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, recipe.output)
                || output.getCount() + recipe.output.getCount() > output.getMaxStackSize())) {
            // For example, with 64 chili powder in slot 3, 64 + 1 exceeds 64, so progress drops to
            // 0 on every tick until the slot is emptied.
            this.data.set(0, 0);
            return;
        }

        // Progress is one counter for the whole block, not one per slot; a completed press, a
        // blocked output or an idle tick clears it.
        this.data.set(1, recipe.pressTime);
        this.data.set(0, this.data.get(0) + 1);
        // Example with the 200-tick pepper recipe, 3 peppers and an empty output: ticks 1 to 199
        // raise progress. Tick 200 uses one pepper and sets slot 3 to 0 + 1 = 1 powder, since
        // EMPTY counts as 0, and progress returns to 0.
        if (this.data.get(0) >= recipe.pressTime) {
            // input is the live stack from items, so shrinking it changes the slot directly.
            input.shrink(1);
            this.items.set(OUTPUT_SLOT, recipe.output.copyWithCount(output.getCount() + recipe.output.getCount()));
            this.data.set(0, 0);
        }
        this.setChanged();
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.korean_food.presser");
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return this.items;
    }

    @Override
    public int getContainerSize() {
        return this.items.size();
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return new PresserMenu(containerId, inventory, this, this.data);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, this.items, registries);
        // Only progress is restored. data[1] stays 0 until the next press tick sets it, which
        // getScaledProgress treats as an empty gauge.
        this.data.set(0, tag.getInt("Progress"));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, this.items, registries);
        tag.putInt("Progress", this.data.get(0));
    }
}
