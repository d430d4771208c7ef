// Stand-in for Minecraft's VoxelShape; nothing here collides.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
