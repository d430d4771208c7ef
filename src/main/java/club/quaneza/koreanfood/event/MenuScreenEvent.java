/*
 * Binds each menu type, on the client only, to the screen built when the server opens that menu.
 * The presser gets PresserScreen and the jangdokdae the plain ContainerScreen. The private
 * constructor leaves only static use.
 */
package club.quaneza.koreanfood.event;

import club.quaneza.koreanfood.common.ContainerScreen;
import club.quaneza.koreanfood.common.JangdokdaeMenu;
import club.quaneza.koreanfood.common.PresserScreen;
import club.quaneza.koreanfood.init.BlockList;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "korean_food", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class MenuScreenEvent {
    private MenuScreenEvent() {
    }

    @SubscribeEvent
    public static void registerScreens(final RegisterMenuScreensEvent event) {
        event.register(BlockList.PRESSER_MENU.get(), PresserScreen::new);
        event.register(BlockList.JANGDOKDAE_MENU.get(), ContainerScreen<JangdokdaeMenu>::new);
    }
}
