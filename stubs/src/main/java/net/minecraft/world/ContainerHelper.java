// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class ContainerHelper {
    public static void saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        List<CompoundTag> saved = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) {
                CompoundTag item = new CompoundTag();
                item.putInt("Slot", i);
                item.put("id", BuiltInRegistries.ITEM.getKey(items.get(i).getItem()).toString());
                item.putInt("count", items.get(i).getCount());
                saved.add(item);
            }
        }
        tag.put("Items", saved);
    }
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        for (Object saved : (List<?>) tag.getOrDefault("Items", List.of())) {
            CompoundTag item = (CompoundTag) saved;
            items.set(item.getInt("Slot"), new ItemStack(
                    BuiltInRegistries.ITEM.get(ResourceLocation.parse((String) item.get("id"))), item.getInt("count")));
        }
    }
}
