// Stand-in for Minecraft's Biome: only its temperature.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    public float temperature = 0.8F;

    public boolean coldEnoughToSnow(BlockPos pos) {
        return temperature < 0.15F;
    }
}
