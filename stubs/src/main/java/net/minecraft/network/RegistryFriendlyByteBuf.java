// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;
import java.nio.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;
    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { bytes.putInt(pos.getX()).putInt(pos.getY()).putInt(pos.getZ()); return this; }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    private int readInt() { readIndex += 4; return bytes.getInt(readIndex - 4); }
}
