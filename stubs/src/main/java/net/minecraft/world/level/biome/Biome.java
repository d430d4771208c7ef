// Stand-in for Minecraft.
package net.minecraft.world.level.biome;
import net.minecraft.core.*;
public class Biome {
	public float temperature = 0.8F;
	/**
	 * Ignores height, unlike the game.
	 */
	public boolean coldEnoughToSnow(BlockPos pos) { return temperature < 0.15F; }
}
