/*
 * Block entity that holds up to ten ingredient stacks, a water counter and a mix counter for
 * making kimjang batches. Items go in one at a time through addItem, which compacts the stacks
 * first, and water goes in through addWater. Both reset the mix counter, so any addition restarts
 * mixing. mix advances the counter only while a batch is ready and nothing but kimjang ingredients
 * is stored. After REQUIRED_MIXES mixes, finishKimjang removes one cabbage, one spice, one salt
 * and one water per batch. Every state change goes through markUpdated, and the full saved state
 * is also the client sync tag.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;
import club.quaneza.koreanfood.init.ItemList;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DaraiBlockEntity extends BlockEntity {
    public static final int REQUIRED_MIXES = 4;
    public static final int MAX_ITEM_TYPES = 10;

    /**
     * Fixed at ten slots. One item can fill several slots once a stack is full, so the number of
     * slots in use is not the number of item types.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(MAX_ITEM_TYPES, ItemStack.EMPTY);
    private int waterCount;
    /**
     * Counts mix calls since the contents last changed. Any addition, clear, failed mix or
     * finished batch sets it back to zero.
     */
    private int mixes;

    public DaraiBlockEntity(BlockPos pos, BlockState state) {
        super(BlockList.DARAI_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Returns the live list, so a caller that edits it changes stored state without markUpdated.
     */
    public NonNullList<ItemStack> getVisibleItems() {
        return this.items;
    }

    public boolean hasWater() {
        return this.waterCount > 0;
    }

    public int getWaterCount() {
        return this.waterCount;
    }

    /**
     * Returns the new water count. Adding water after mixing means all the mixes must be redone.
     */
    public int addWater() {
        this.waterCount++;
        this.mixes = 0;
        this.markUpdated();
        return this.waterCount;
    }

    /**
     * Stores exactly one item from the given stack whatever its count, and leaves the caller's
     * stack unchanged. Returns false for an empty stack or when there is no room.
     */
    public boolean addItem(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        // Compacting first merges partial stacks, so the loop below finds a non-full matching
        // stack whenever one exists.
        compactItems();
        for (ItemStack stored : this.items) {
            if (!stored.isEmpty() && ItemStack.isSameItemSameComponents(stored, stack)
                    && stored.getCount() < stored.getMaxStackSize()) {
                stored.grow(1);
                this.mixes = 0;
                this.markUpdated();
                return true;
            }
        }

        // A new type is refused once ten distinct types are stored. A known type whose stacks are
        // all full may still take an empty slot below.
        if (!hasMatchingItem(stack) && getStoredItemTypeCount() >= MAX_ITEM_TYPES) {
            return false;
        }

        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isEmpty()) {
                this.items.set(i, stack.copyWithCount(1));
                this.mixes = 0;
                this.markUpdated();
                return true;
            }
        }

        return false;
    }

    public void clearContents() {
        clearStoredItems();
        this.waterCount = 0;
        this.mixes = 0;
        this.markUpdated();
    }

    /**
     * Counts distinct item-and-components types by checking each filled slot against every earlier
     * slot. For example, [cabbage 64, cabbage 3, salt 1] gives 2.
     */
    public int getStoredItemTypeCount() {
        int count = 0;

        for (int index = 0; index < this.items.size(); index++) {
            ItemStack stack = this.items.get(index);
            if (stack.isEmpty()) {
                continue;
            }

            boolean duplicated = false;
            for (int previousIndex = 0; previousIndex < index; previousIndex++) {
                ItemStack previous = this.items.get(previousIndex);
                if (!previous.isEmpty() && ItemStack.isSameItemSameComponents(previous, stack)) {
                    duplicated = true;
                    break;
                }
            }

            if (!duplicated) {
                count++;
            }
        }

        return count;
    }

    private boolean hasMatchingItem(ItemStack stack) {
        for (ItemStack stored : this.items) {
            if (!stored.isEmpty() && ItemStack.isSameItemSameComponents(stored, stack)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the list so that equal stacks merge up to their maximum size and filled slots sit
     * at the front. For example, [cabbage 10, empty, cabbage 5] becomes [cabbage 15, empty,
     * empty]. It works on copies until the copy-back at the end.
     */
    private void compactItems() {
        NonNullList<ItemStack> compacted = NonNullList.withSize(MAX_ITEM_TYPES, ItemStack.EMPTY);
        int nextSlot = 0;

        for (ItemStack source : this.items) {
            if (source.isEmpty()) {
                continue;
            }

            ItemStack remaining = source.copy();
            for (ItemStack target : compacted) {
                if (!target.isEmpty()
                        && ItemStack.isSameItemSameComponents(target, remaining)
                        && target.getCount() < target.getMaxStackSize()) {
                    int movable = Math.min(remaining.getCount(), target.getMaxStackSize() - target.getCount());
                    target.grow(movable);
                    remaining.shrink(movable);
                    if (remaining.isEmpty()) {
                        break;
                    }
                }
            }

            if (!remaining.isEmpty()) {
                while (nextSlot < compacted.size() && !compacted.get(nextSlot).isEmpty()) {
                    nextSlot++;
                }

                if (nextSlot < compacted.size()) {
                    compacted.set(nextSlot, remaining);
                }
            }
        }

        // Copies back slot by slot because the list field is final.
        for (int i = 0; i < this.items.size(); i++) {
            this.items.set(i, compacted.get(i));
        }
    }

    public boolean hasKimjangRecipe() {
        return getReadyBatchCount() > 0 && hasOnlyKimjangIngredients();
    }

    /**
     * Empty slots are skipped, so water with no items passes here; hasKimjangRecipe also requires
     * a ready batch.
     */
    public boolean hasOnlyKimjangIngredients() {
        if (this.waterCount <= 0) {
            return false;
        }

        for (ItemStack stack : this.items) {
            if (!stack.isEmpty() && !isKimjangItem(stack)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the new mix count. It returns 0 when no valid recipe is present, which also wipes
     * earlier progress.
     */
    public int mix() {
        if (!hasKimjangRecipe()) {
            this.mixes = 0;
            this.markUpdated();
            return 0;
        }

        this.mixes++;
        this.markUpdated();
        return this.mixes;
    }

    public boolean isFinishedMixing() {
        return this.mixes >= REQUIRED_MIXES;
    }

    /**
     * Returns the number of batches made, which is every ready batch at once. A return of 0 means
     * nothing changed.
     */
    public int finishKimjang() {
        int batches = getReadyBatchCount();
        if (batches <= 0 || !isFinishedMixing() || !hasOnlyKimjangIngredients()) {
            return 0;
        }

        // getReadyBatchCount guarantees at least batches of each input, so each call below removes
        // the full amount.
        consumeKimjangIngredient("farmersdelight:cabbage", batches);
        consumeKimjangSpice(batches);
        consumeKimjangIngredient(BuiltInRegistries.ITEM.getKey(ItemList.SALT.get()).toString(), batches);
        this.waterCount -= batches;
        this.mixes = 0;
        this.markUpdated();
        return batches;
    }

    /**
     * The smallest of the cabbage, combined spice, salt and water counts. For example, 5 cabbage,
     * 2 chili pepper plus 1 chili powder (3 spice), 4 salt and 2 water give 2 batches.
     */
    public int getReadyBatchCount() {
        return Math.min(
                Math.min(getItemCount("farmersdelight:cabbage"), getKimjangSpiceCount()),
                Math.min(getItemCount(BuiltInRegistries.ITEM.getKey(ItemList.SALT.get()).toString()), this.waterCount));
    }

    private int getKimjangSpiceCount() {
        return getItemCount(BuiltInRegistries.ITEM.getKey(ItemList.CHILI_PEPPER.get()).toString())
                + getItemCount(BuiltInRegistries.ITEM.getKey(ItemList.CHILI_POWDER.get()).toString());
    }

    /**
     * Matches by registry id only and ignores components, unlike the grouping used in addItem.
     */
    private int getItemCount(String itemId) {
        int count = 0;
        for (ItemStack stack : this.items) {
            if (!stack.isEmpty() && BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().equals(itemId)) {
                count += stack.getCount();
            }
        }
        return count;
    }

    /**
     * Takes from slots in order until the amount is removed, and replaces each emptied slot with
     * EMPTY. A shortfall is not reported.
     */
    private void consumeKimjangIngredient(String itemId, int amount) {
        int remaining = amount;
        for (int i = 0; i < this.items.size() && remaining > 0; i++) {
            ItemStack stack = this.items.get(i);
            if (stack.isEmpty() || !BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().equals(itemId)) {
                continue;
            }

            int consumed = Math.min(stack.getCount(), remaining);
            stack.shrink(consumed);
            remaining -= consumed;
            if (stack.isEmpty()) {
                this.items.set(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Uses chili pepper first and takes the rest from chili powder. For example, amount 3 with 2
     * pepper takes 2 pepper and 1 powder.
     */
    private void consumeKimjangSpice(int amount) {
        int remaining = consumeKimjangIngredientWithRemainder(
                BuiltInRegistries.ITEM.getKey(ItemList.CHILI_PEPPER.get()).toString(),
                amount);
        if (remaining > 0) {
            consumeKimjangIngredientWithRemainder(
                    BuiltInRegistries.ITEM.getKey(ItemList.CHILI_POWDER.get()).toString(),
                    remaining);
        }
    }

    private int consumeKimjangIngredientWithRemainder(String itemId, int amount) {
        int remaining = amount;
        for (int i = 0; i < this.items.size() && remaining > 0; i++) {
            ItemStack stack = this.items.get(i);
            if (stack.isEmpty() || !BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().equals(itemId)) {
                continue;
            }

            int consumed = Math.min(stack.getCount(), remaining);
            stack.shrink(consumed);
            remaining -= consumed;
            if (stack.isEmpty()) {
                this.items.set(i, ItemStack.EMPTY);
            }
        }

        return remaining;
    }

    /**
     * Cabbage is matched by its registry id string; the other three are matched by the item
     * objects from ItemList.
     */
    private static boolean isKimjangItem(ItemStack stack) {
        var key = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return key.toString().equals("farmersdelight:cabbage")
                || stack.is(ItemList.CHILI_PEPPER.get())
                || stack.is(ItemList.CHILI_POWDER.get())
                || stack.is(ItemList.SALT.get());
    }

    /**
     * Copies each stack, so the drop list stays usable after the contents are cleared.
     */
    public NonNullList<ItemStack> copyItemsForDrop() {
        NonNullList<ItemStack> drops = NonNullList.withSize(this.items.size(), ItemStack.EMPTY);
        for (int i = 0; i < this.items.size(); i++) {
            drops.set(i, this.items.get(i).copy());
        }
        return drops;
    }

    private void markUpdated() {
        this.setChanged();
        Level level = this.getLevel();
        if (level != null) {
            // UPDATE_ALL both notifies neighbours and sends the change to clients. It is skipped
            // while the entity has no level yet.
            level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * The packet carries getUpdateTag, so clients receive the items, water and mix counts.
     */
    @Override
    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return this.saveWithoutMetadata(registries);
    }

    /**
     * Slots are cleared first because loadAllItems only sets the slots listed in the tag, so stale
     * items would otherwise remain. Missing integer keys read as 0.
     */
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        clearStoredItems();
        ContainerHelper.loadAllItems(tag, this.items, registries);
        this.waterCount = tag.getInt("WaterCount");
        this.mixes = tag.getInt("Mixes");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, this.items, registries);
        tag.putInt("WaterCount", this.waterCount);
        tag.putInt("Mixes", this.mixes);
    }

    private void clearStoredItems() {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.set(i, ItemStack.EMPTY);
        }
    }
}
