/*
 * A basin block that keeps ingredients and water in its block entity and turns them into kimchi
 * through repeated sneak-use. Using an item adds the held stack (or a water bucket) to the entity,
 * while any sneak-use runs mixKimjang, which counts mixes and finally hands out kimchi plus one
 * empty bucket per kimchi. A sneak-attack returns stored items and water buckets to the player,
 * and breaking the block drops them. A static per-player guard set by markRecoveryInteraction
 * swallows the next use on the same block within one tick on the server.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.ItemList;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DaraiBlock extends BaseEntityBlock {
    /**
     * Built from block properties alone, so no extra block data is serialized; codec() returns
     * this.
     */
    public static final MapCodec<DaraiBlock> CODEC = simpleCodec(DaraiBlock::new);
    /**
     * Full width and 9 of 16 pixels tall, so the outline is a little over half a block high.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 9, 16);
    /**
     * Keyed by player UUID, so each player holds at most one pending guard and a newer mark
     * replaces the older one; it is static and shared by every block instance and level.
     */
    private static final Map<UUID, RecoveryGuard> RECOVERY_GUARDS = new ConcurrentHashMap<>();

    public DaraiBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DaraiBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Step order matters: the guard is checked first so a use right after a recovery adds nothing.
     * An empty hand falls through to useWithoutItem. The client answers SUCCESS before any
     * block-entity lookup, because contents change only on the server. Sneaking mixes whatever is
     * held, and a mix result that does not consume the action becomes a pass.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
                                              BlockPos pos, Player player, InteractionHand hand,
                                              BlockHitResult hitResult) {
        // An interaction right after a recovery on this block (within one tick) is swallowed.
        if (!level.isClientSide && consumeRecoveryGuard(player, pos)) {
            return ItemInteractionResult.SUCCESS;
        }
        if (stack.isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (level.isClientSide) {
            return ItemInteractionResult.SUCCESS;
        }

        if (!(level.getBlockEntity(pos) instanceof DaraiBlockEntity darai)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        if (player.isShiftKeyDown()) {
            return mixKimjang(level, pos, player, darai).consumesAction()
                    ? ItemInteractionResult.SUCCESS
                    : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // Cabbage and chili share one path, and a rejected add returns SUCCESS with no message,
        // unlike the generic item branch below.
        if (isCabbage(stack)) {
            if (!addItemToDarai(darai, player, stack)) return ItemInteractionResult.SUCCESS;
            playSuccessSound(level, pos, SoundEvents.CROP_PLANTED);
            return ItemInteractionResult.SUCCESS;
        }
        if (stack.is(ItemList.CHILI_PEPPER.get()) || stack.is(ItemList.CHILI_POWDER.get())) {
            if (!addItemToDarai(darai, player, stack)) return ItemInteractionResult.SUCCESS;
            playSuccessSound(level, pos, SoundEvents.CROP_PLANTED);
            return ItemInteractionResult.SUCCESS;
        }
        // The held bucket is consumed with no empty bucket returned; empty buckets come back only
        // when kimjang finishes, one per kimchi.
        if (stack.is(Items.WATER_BUCKET)) {
            consumeHeldItem(player, stack, 1);
            darai.addWater();
            playSuccessSound(level, pos, SoundEvents.BUCKET_EMPTY);
            return ItemInteractionResult.SUCCESS;
        }
        // Any other item; when the block entity refuses it, the player sees a message that the
        // basin is full (the message gives a limit of 10 item kinds).
        if (!addItemToDarai(darai, player, stack)) {
            player.displayClientMessage(Component.literal("다라이가 가득 찼습니다. 아이템 종류는 최대 10개까지 넣을 수 있습니다."), true);
            return ItemInteractionResult.SUCCESS;
        }
        playSuccessSound(level, pos, SoundEvents.ITEM_PICKUP);
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected void attack(BlockState state, Level level, BlockPos pos, Player player) {
        if (level.isClientSide) return;

        // A plain attack leaves the contents alone.
        if (!(level.getBlockEntity(pos) instanceof DaraiBlockEntity darai)) return;

        // Only a shift-attack collects the contents.
        if (player.isShiftKeyDown()) {
            collectContents(level, pos, player, darai);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hitResult) {
        if (level.isClientSide) return InteractionResult.SUCCESS;

        // Unlike useItemOn, the guard here is consumed only after the block entity is found.
        if (!(level.getBlockEntity(pos) instanceof DaraiBlockEntity darai)) return InteractionResult.PASS;

        // Skip the interaction that directly follows a recovery on this block.
        if (consumeRecoveryGuard(player, pos)) return InteractionResult.SUCCESS;

        // empty-handed right click는 문구를 넣고, sneak + right click는 믹싱
        if (player.isShiftKeyDown()) {
            return mixKimjang(level, pos, player, darai);
        }

        player.displayClientMessage(Component.literal("아이템을 들고있어야할거같다"), true);
        return InteractionResult.SUCCESS;
    }

    /**
     * Without a valid recipe the player gets a message and SUCCESS is returned with no mix
     * counted. Otherwise each call adds one mix and plays a sound pitched between 0.8 and 1.1, and
     * until mixing finishes the action bar shows progress as "mixes/REQUIRED_MIXES".
     */
    private static InteractionResult mixKimjang(Level level, BlockPos pos, Player player, DaraiBlockEntity darai) {
        if (!darai.hasKimjangRecipe()) {
            player.displayClientMessage(Component.literal("뭔가.... 이상한거 같다"), true);
            return InteractionResult.SUCCESS;
        }

        int mixes = darai.mix();
        level.playSound(null, pos, SoundEvents.HONEY_BLOCK_STEP, SoundSource.BLOCKS, 0.8f, 0.8f + level.random.nextFloat() * 0.3f);

        if (!darai.isFinishedMixing()) {
            player.displayClientMessage(Component.literal("김장 " + mixes + "/" + DaraiBlockEntity.REQUIRED_MIXES), true);
            return InteractionResult.SUCCESS;
        }

        // finishKimjang yields the kimchi count, and one empty bucket per kimchi follows, so 3
        // kimchi also return 3 buckets, each given separately.
        int kimchiCount = darai.finishKimjang();
        ItemStack kimchi = new ItemStack(ItemList.KIMCHI.get(), kimchiCount);
        giveOrDrop(level, pos, player, kimchi);
        giveBuckets(level, pos, player, Items.BUCKET, kimchiCount);
        level.playSound(null, pos, SoundEvents.PLAYER_LEVELUP, SoundSource.BLOCKS, 0.8f, 1.2f);
        player.displayClientMessage(Component.literal("김장 완료! 김치 " + kimchiCount + "개가 나왔습니다."), true);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the block becomes a different block; a state change of this same
        // block keeps them.
        if (!state.is(newState.getBlock())) {
            if (level.getBlockEntity(pos) instanceof DaraiBlockEntity darai) {
                for (ItemStack stack : darai.copyItemsForDrop()) {
                    dropRemainder(level, pos, stack);
                }
                // Water leaves as one water bucket per stored unit, for example 2 stored water
                // drop 2 buckets.
                for (int i = 0; i < darai.getWaterCount(); i++) {
                    dropRemainder(level, pos, new ItemStack(Items.WATER_BUCKET));
                }
                level.updateNeighbourForOutputSignal(pos, this);
            }
            super.onRemove(state, level, pos, newState, isMoving);
        }
    }

    /**
     * Matched by registry id string, so no compile-time link to the other mod is needed; without
     * that mod the check is simply false.
     */
    private static boolean isCabbage(ItemStack stack) {
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return key.toString().equals("farmersdelight:cabbage");
    }

    /**
     * One item is taken from the hand only after the block entity accepts the stack, so each click
     * moves a single item.
     */
    private static boolean addItemToDarai(DaraiBlockEntity darai, Player player, ItemStack stack) {
        if (!darai.addItem(stack)) return false;
        consumeHeldItem(player, stack, 1);
        return true;
    }

    /**
     * Players with instabuild (creative mode) keep their held stack.
     */
    private static void consumeHeldItem(Player player, ItemStack stack, int count) {
        if (!player.getAbilities().instabuild) {
            stack.shrink(count);
        }
    }

    // shift + 근접 공격(좌클릭)으로 다라이의 아이템과 물을 플레이어에게 돌려줍니다.
    public static void collectContents(Level level, BlockPos pos, Player player, DaraiBlockEntity darai) {
        // hadContents starts from water presence so a water-only basin still counts as non-empty.
        // The item list is a copy handed out before clearContents. For stacks of 3 and 4 with 2
        // water, the message gets 7 items and 2 water.
        boolean hadContents = darai.hasWater();
        int recoveredItemCount = 0;
        for (ItemStack stack : darai.copyItemsForDrop()) {
            if (stack.isEmpty()) continue;
            hadContents = true;
            recoveredItemCount += stack.getCount();
            giveOrDrop(level, pos, player, stack);
        }
        // Water is read before clearing, since clearContents would reset the count.
        int storedWater = darai.getWaterCount();
        darai.clearContents();
        giveBuckets(level, pos, player, Items.WATER_BUCKET, storedWater);

        if (hadContents) {
            level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.45f, 0.9f);
            player.displayClientMessage(Component.translatable(
                    "message.korean_food.darai.collected", recoveredItemCount, storedWater
            ), true);
        } else {
            player.displayClientMessage(Component.translatable("message.korean_food.darai.empty"), true);
        }
    }

    public static void markRecoveryInteraction(Player player, BlockPos pos) {
        // expiresAt is the current game time plus 1, so the guard holds for this tick and the
        // next; immutable() stops a mutable position from changing later.
        RECOVERY_GUARDS.put(player.getUUID(), new RecoveryGuard(pos.immutable(), player.level().getGameTime() + 1));
    }

    private static boolean consumeRecoveryGuard(Player player, BlockPos pos) {
        // The entry is removed on every check, even when the position or time doesn't match, so a
        // use on another block also discards it.
        RecoveryGuard guard = RECOVERY_GUARDS.remove(player.getUUID());
        return guard != null
                && guard.pos().equals(pos)
                && player.level().getGameTime() <= guard.expiresAt();
    }

    private static void giveBuckets(Level level, BlockPos pos, Player player, Item bucketItem, int count) {
        for (int i = 0; i < count; i++) {
            giveOrDrop(level, pos, player, new ItemStack(bucketItem));
        }
    }

    private static void giveOrDrop(Level level, BlockPos pos, Player player, ItemStack stack) {
        // Whatever the inventory cannot take is dropped centered one block above the basin.
        if (!stack.isEmpty() && !player.getInventory().add(stack)) {
            Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, stack);
        }
    }

    private static void dropRemainder(Level level, BlockPos pos, ItemStack stack) {
        if (!stack.isEmpty()) {
            // Drops are placed from the block's minimum corner rather than its center, unlike
            // giveOrDrop.
            Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), stack);
        }
    }

    private static void playSuccessSound(Level level, BlockPos pos, SoundEvent sound) {
        level.playSound(null, pos, sound, SoundSource.BLOCKS, 0.8f, 1.0f);
    }

    /**
     * Position and last valid game time of one player's pending recovery guard.
     */
    private record RecoveryGuard(BlockPos pos, long expiresAt) {
    }
}
