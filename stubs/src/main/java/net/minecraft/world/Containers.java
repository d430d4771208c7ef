// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Containers {
	/**
	 * Only logs the drop, where the game spawns item entities at scattered offsets.
	 */
	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
		if (!stack.isEmpty()) { level.log.add("drop " + stack + " at " + x + " " + y + " " + z); }
	}
	public static void dropContents(Level level, BlockPos pos, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) { dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i)); }
	}
}
