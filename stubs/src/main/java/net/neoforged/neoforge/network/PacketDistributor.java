// Stand-in for NeoForge.
package net.neoforged.neoforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
public class PacketDistributor {
	public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();
	public static ServerPlayer serverPlayer;
	/**
	 * Calls the registered handler at once, in the same process and with a fixed player, while
	 * NeoForge sends the payload over the connection.
	 */
	public static void sendToServer(CustomPacketPayload payload) { TO_SERVER.get(payload.type()).accept(payload, serverPlayer); }
}
