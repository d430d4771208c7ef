/*
 * Registers the mod's plain items, with default properties, under korean_food. The same ITEMS
 * register also receives the block items from BlockList.
 */
package club.quaneza.koreanfood.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemList {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "korean_food");
    public static final DeferredHolder<Item, Item> CHILI_PEPPER = item("chili_pepper");
    public static final DeferredHolder<Item, Item> CHILI_POWDER = item("chili_powder");
    public static final DeferredHolder<Item, Item> SALT = item("salt");
    public static final DeferredHolder<Item, Item> KIMCHI = item("kimchi");
    public static final DeferredHolder<Item, Item> MUKEUNJI = item("mukeunji");

    /**
     * The name becomes the registry path, and the item is created only when the item registry
     * fills.
     */
    private static DeferredHolder<Item, Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
