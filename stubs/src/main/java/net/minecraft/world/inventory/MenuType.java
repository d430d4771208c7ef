// Stand-in for Minecraft's MenuType; the stand-in game opens menus on the server side only.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    public MenuType(BiFunction<Integer, Inventory, T> constructor, FeatureFlagSet requiredFeatures) {
    }
}
