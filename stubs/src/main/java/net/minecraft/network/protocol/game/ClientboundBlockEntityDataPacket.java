// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;
import net.minecraft.world.level.block.entity.*;
public class ClientboundBlockEntityDataPacket {
	/**
	 * Carries no data, unlike the game's packet, which holds the block entity's update tag.
	 */
	public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) { return new ClientboundBlockEntityDataPacket(); }
}
