package club.quaneza.koreanfood.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemList {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "korean_food");
    public static final DeferredHolder<Item, Item> CHILI_PEPPER = ITEMS.register("chili_pepper", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> CHILI_POWDER = ITEMS.register("chili_powder", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> SALT = ITEMS.register("salt", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> KIMCHI = ITEMS.register("kimchi", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> MUKEUNJI = ITEMS.register("mukeunji", () -> new Item(new Item.Properties()));
}
