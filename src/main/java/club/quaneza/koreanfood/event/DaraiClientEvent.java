/*
 * Turns a Control-held main-hand right-click on a Darai block into a collect request sent to the
 * server, and cancels the normal block interaction so only that request happens.
 */
package club.quaneza.koreanfood.event;

import club.quaneza.koreanfood.init.BlockList;
import club.quaneza.koreanfood.network.DaraiCollectPayload;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "korean_food", value = Dist.CLIENT)
public final class DaraiClientEvent {
    private DaraiClientEvent() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(final PlayerInteractEvent.RightClickBlock event) {
        // The event fires on both sides and per hand; these checks send one packet per click.
        if (!event.getLevel().isClientSide()
                || event.getHand() != InteractionHand.MAIN_HAND
                || !Screen.hasControlDown()
                || !event.getLevel().getBlockState(event.getPos()).is(BlockList.DARAI.get())) {
            return;
        }

        PacketDistributor.sendToServer(new DaraiCollectPayload(event.getPos()));
        // Cancelling stops the block's own use handling; SUCCESS reports the click as handled.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
