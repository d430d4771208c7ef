// Stand-in for NeoForge's PacketDistributor: hands a payload to the server player's side.
package net.neoforged.neoforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();
    /** The player whose connection this client sends on. */
    public static ServerPlayer serverPlayer;

    public static void sendToServer(CustomPacketPayload payload) {
        TO_SERVER.get(payload.type()).accept(payload, serverPlayer);
    }
}
