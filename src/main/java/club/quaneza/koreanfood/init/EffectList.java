/*
 * Registers the mod's mob effects through a deferred register, which must be added to the mod
 * event bus before the entries exist.
 */
package club.quaneza.koreanfood.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EffectList {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "korean_food");
    public static final DeferredHolder<MobEffect, MobEffect> FIGHT_FIRE_READY = EFFECTS.register("fight_fire_ready", FightFireReadyEffect::new);

    private static class FightFireReadyEffect extends MobEffect {
        private FightFireReadyEffect() {
            // Beneficial category; the int is the RGB colour of the effect's particles.
            super(MobEffectCategory.BENEFICIAL, 0xE34A27);
        }
    }
}
