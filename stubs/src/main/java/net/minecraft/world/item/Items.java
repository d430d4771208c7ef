// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
	public static final Item AIR = register("air", 64);
	public static final Item WHEAT = register("wheat", 64);
	public static final Item BUCKET = register("bucket", 16);
	public static final Item WATER_BUCKET = register("water_bucket", 1);
	private static Item register(String name, int maxStackSize) { return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties().stacksTo(maxStackSize))); }
}
