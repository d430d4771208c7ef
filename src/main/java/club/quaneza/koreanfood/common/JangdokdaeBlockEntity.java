/*
 * Stores and ferments the jangdokdae's ten slots each tick. JangdokdaeBlock's server ticker calls
 * serverTick, which runs ferment for every slot against FermentationRecipe.RECIPES. The items and
 * the per-slot progress are the shared state; both are saved to and loaded from the block's NBT,
 * so progress survives a reload. Menus work on the same item list through getItems.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A jar of ten slots, each fermenting on its own: progress counts ticks per slot, and after the
 * recipe's processTime the whole stack becomes the output.
 */
public class JangdokdaeBlockEntity extends BaseContainerBlockEntity {
    public static final int SLOTS = 10;

    private final NonNullList<ItemStack> items = NonNullList.withSize(SLOTS, ItemStack.EMPTY);
    /**
     * Holds the progress of each slot, in ticks multiplied by the tick step. It is not final
     * because loading replaces the whole array.
     */
    private int[] progress = new int[SLOTS];

    public JangdokdaeBlockEntity(BlockPos pos, BlockState state) {
        super(BlockList.JANGDOKDAE_BLOCK_ENTITY.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, JangdokdaeBlockEntity jar) {
        // The recipe list is set up before it is read on each tick.
        FermentationRecipe.init();
        // The cold bonus: where it is cold enough to snow, each tick counts twice.
        int step = level.getBiome(pos).value().coldEnoughToSnow(pos) ? 2 : 1;
        for (int slot = 0; slot < SLOTS; slot++) {
            jar.ferment(slot, step);
        }
    }

    /**
     * The first recipe that matches the slot decides. A slot that no recipe matches, empty ones
     * included, loses its progress. For example, with processTime 100 and step 2, the 50th tick
     * brings progress to 100; that replaces the stack, so 4 items become 4 × the recipe's output
     * count, and progress goes back to 0.
     */
    private void ferment(int slot, int step) {
        ItemStack stack = this.items.get(slot);
        for (FermentationRecipe recipe : FermentationRecipe.RECIPES) {
            if (recipe.matches(stack)) {
                this.progress[slot] += step;
                if (this.progress[slot] >= recipe.processTime) {
                    this.items.set(slot, recipe.output.copyWithCount(recipe.output.getCount() * stack.getCount()));
                    this.progress[slot] = 0;
                }
                // The entity is marked dirty on every tick a recipe matches, so unfinished
                // progress is saved as well.
                this.setChanged();
                return;
            }
        }
        this.progress[slot] = 0;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.korean_food.jangdokdae");
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return this.items;
    }

    @Override
    public int getContainerSize() {
        return SLOTS;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return new JangdokdaeMenu(containerId, inventory, this);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, this.items, registries);
        // A missing tag reads as an empty array, and copyOf pads it with zeros, or cuts a longer
        // one, to exactly ten entries. That keeps progress[slot] in bounds for every slot.
        this.progress = Arrays.copyOf(tag.getIntArray("Progress"), SLOTS);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, this.items, registries);
        tag.putIntArray("Progress", this.progress);
    }
}
