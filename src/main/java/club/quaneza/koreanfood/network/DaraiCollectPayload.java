/*
 * Defines a network message that carries one block position and, when handled for a server player,
 * lets that player collect the contents of a darai block at that position. The handler runs only
 * if the player is within range, the block there is a darai and its block entity matches.
 */
package club.quaneza.koreanfood.network;

import club.quaneza.koreanfood.common.DaraiBlock;
import club.quaneza.koreanfood.common.DaraiBlockEntity;
import club.quaneza.koreanfood.init.BlockList;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DaraiCollectPayload(BlockPos pos) implements CustomPacketPayload {

    public static final Type<DaraiCollectPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("korean_food", "darai_collect"));
    
    /**
     * Only the position is encoded, and decoding reads it back in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DaraiCollectPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeBlockPos(payload.pos),
            buf -> new DaraiCollectPayload(buf.readBlockPos())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(DaraiCollectPayload payload, IPayloadContext context) {
        // The checks and collection run as queued work on the main game thread, not directly on
        // the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                BlockPos pos = payload.pos();
                // Ignore requests from players more than 8 blocks away
                if (player.blockPosition().distSqr(pos) > 64) return;
                
                // Rejects the message if the block at that position is no longer a darai.
                if (!player.level().getBlockState(pos).is(BlockList.DARAI.get())) return;

                if (player.level().getBlockEntity(pos) instanceof DaraiBlockEntity darai) {
                    DaraiBlock.markRecoveryInteraction(player, pos);
                    DaraiBlock.collectContents(player.level(), pos, player, darai);
                }
            }
        });
    }
}
