// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
/**
 * In the game this class holds registry keys, not registries.
 */
public class Registries {
	public static final Registry<Block> BLOCK = new Registry<>("air");
	public static final Registry<Item> ITEM = new Registry<>("air");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("air");
	public static final Registry<MenuType<?>> MENU = new Registry<>("air");
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>("air");
}
