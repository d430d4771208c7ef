/*
 * Declares every block, block item, block entity type and menu type of the mod in the korean_food
 * namespace. KoreanFood attaches the three DeferredRegisters to the bus. Each holder's supplier
 * runs later, when its registry fills, so the .get() calls inside suppliers meet bound holders.
 * Block items go into ItemList.ITEMS, so that register must be attached after this class has
 * loaded.
 */
package club.quaneza.koreanfood.init;

import club.quaneza.koreanfood.common.DaraiBlock;
import club.quaneza.koreanfood.common.DaraiBlockEntity;
import club.quaneza.koreanfood.common.JangdokdaeBlock;
import club.quaneza.koreanfood.common.JangdokdaeBlockEntity;
import club.quaneza.koreanfood.common.JangdokdaeMenu;
import club.quaneza.koreanfood.common.PresserBlock;
import club.quaneza.koreanfood.common.PresserBlockEntity;
import club.quaneza.koreanfood.common.PresserMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockList {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "korean_food");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "korean_food");
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, "korean_food");

    /**
     * Every block uses default properties. Meju and fermented meju are plain blocks with no entity
     * or menu.
     */
    public static final DeferredHolder<Block, DaraiBlock> DARAI = BLOCKS.register("darai", () -> new DaraiBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, PresserBlock> PRESSER = BLOCKS.register("presser", () -> new PresserBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, JangdokdaeBlock> JANGDOKDAE = BLOCKS.register("jangdokdae", () -> new JangdokdaeBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, Block> MEJU = BLOCKS.register("meju", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, Block> FERMENTED_MEJU = BLOCKS.register("fermented_meju", () -> new Block(BlockBehaviour.Properties.of()));

    /**
     * Each block item takes the same name as its block, so block and item share one id.
     */
    public static final DeferredHolder<Item, BlockItem> DARAI_ITEM = blockItem("darai", DARAI);
    public static final DeferredHolder<Item, BlockItem> PRESSER_ITEM = blockItem("presser", PRESSER);
    public static final DeferredHolder<Item, BlockItem> JANGDOKDAE_ITEM = blockItem("jangdokdae", JANGDOKDAE);
    public static final DeferredHolder<Item, BlockItem> MEJU_ITEM = blockItem("meju", MEJU);
    public static final DeferredHolder<Item, BlockItem> FERMENTED_MEJU_ITEM = blockItem("fermented_meju", FERMENTED_MEJU);

    /**
     * Each block entity type is valid only on its one block, and build(null) passes no data-fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DaraiBlockEntity>> DARAI_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register(
            "darai", () -> BlockEntityType.Builder.of(DaraiBlockEntity::new, DARAI.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PresserBlockEntity>> PRESSER_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register(
            "presser", () -> BlockEntityType.Builder.of(PresserBlockEntity::new, PRESSER.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JangdokdaeBlockEntity>> JANGDOKDAE_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register(
            "jangdokdae", () -> BlockEntityType.Builder.of(JangdokdaeBlockEntity::new, JANGDOKDAE.get()).build(null));

    /**
     * MenuType calls the two-argument client constructors, which start with empty containers; the
     * server builds its menus through createMenu instead.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PresserMenu>> PRESSER_MENU = MENU_TYPES.register(
            "presser", () -> new MenuType<>(PresserMenu::new, FeatureFlags.DEFAULT_FLAGS));
    public static final DeferredHolder<MenuType<?>, MenuType<JangdokdaeMenu>> JANGDOKDAE_MENU = MENU_TYPES.register(
            "jangdokdae", () -> new MenuType<>(JangdokdaeMenu::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * block.get() runs inside the supplier, when items register, which happens after blocks, so
     * the block already exists.
     */
    private static DeferredHolder<Item, BlockItem> blockItem(String name, DeferredHolder<Block, ? extends Block> block) {
        return ItemList.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
