// Stand-in for Minecraft.
package net.minecraft.network;
import java.util.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf {
	private final Deque<Integer> ints = new ArrayDeque<>();
	public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { ints.addAll(List.of(pos.getX(), pos.getY(), pos.getZ())); return this; }
	public BlockPos readBlockPos() { return new BlockPos(ints.poll(), ints.poll(), ints.poll()); }
}
