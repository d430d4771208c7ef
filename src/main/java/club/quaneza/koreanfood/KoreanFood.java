/*
 * Wires the mod into the loader: each deferred register is attached to the mod event bus, and the
 * darai collect payload is registered for the client-to-server direction only, under registrar
 * version "1". BlockList is read first, which runs its static setup, and that setup also adds the
 * five block items to ItemList.ITEMS before that register is attached.
 */
package club.quaneza.koreanfood;

import club.quaneza.koreanfood.init.BlockList;
import club.quaneza.koreanfood.init.EffectList;
import club.quaneza.koreanfood.init.ItemList;
import club.quaneza.koreanfood.network.DaraiCollectPayload;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("korean_food")
public class KoreanFood {
    public KoreanFood(IEventBus modEventBus) {
        BlockList.BLOCKS.register(modEventBus);
        BlockList.BLOCK_ENTITY_TYPES.register(modEventBus);
        BlockList.MENU_TYPES.register(modEventBus);
        ItemList.ITEMS.register(modEventBus);
        EffectList.EFFECTS.register(modEventBus);
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(DaraiCollectPayload.TYPE, DaraiCollectPayload.STREAM_CODEC, DaraiCollectPayload::handle));
    }
}
