// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * Discards the constructor, so no menu is ever built from this type.
	 */
	public MenuType(BiFunction<Integer, Inventory, T> constructor, Object requiredFeatures) {}
}
