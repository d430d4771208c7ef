// Stand-in for Minecraft.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos immutable() { return this; }
	public double distSqr(BlockPos other) {
		double x = getX - other.getX, y = getY - other.getY, z = getZ - other.getZ;
		return x * x + y * y + z * z;
	}
}
