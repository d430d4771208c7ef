// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory extends SimpleContainer {
	public Inventory() { super(36); }
	/**
	 * Always returns slot 0, where the game returns the selected hotbar slot.
	 */
	public ItemStack getSelected() { return items.get(0); }
	public boolean add(ItemStack stack) {
		for (ItemStack held : items) {
			if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) { items.set(i, stack.copy()); stack.setCount(0); }
		}
		return stack.isEmpty();
	}
}
