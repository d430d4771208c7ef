// Stand-in for Minecraft's RegistryFriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readIndex;

    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
        bytes.putInt(pos.getX()).putInt(pos.getY()).putInt(pos.getZ());
        return this;
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    private int readInt() {
        readIndex += 4;
        return bytes.getInt(readIndex - 4);
    }
}
