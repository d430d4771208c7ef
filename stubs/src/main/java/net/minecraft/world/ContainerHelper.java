// Stand-in for Minecraft.
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class ContainerHelper {
	/**
	 * Saves each slot as text of count and id, dropping components, unlike the game's list of item
	 * tags.
	 */
	public static void saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		Map<Integer, String> saved = new HashMap<>();
		for (int i = 0; i < items.size(); i++) { if (!items.get(i).isEmpty()) { saved.put(i, items.get(i).toString()); } }
		tag.put("Items", saved);
	}
	@SuppressWarnings("unchecked")
	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		((Map<Integer, String>) tag.getOrDefault("Items", Map.of())).forEach((slot, saved) -> items.set(slot, new ItemStack(
				BuiltInRegistries.ITEM.get(ResourceLocation.parse(saved.split(" ")[1])), Integer.parseInt(saved.split(" ")[0]))));
	}
}
