/*
 * Opens menus and spills contents for the presser and jangdokdae blocks, through whatever
 * BaseContainerBlockEntity sits at the position. Each subclass supplies only the codec, its block
 * entity and a server ticker.
 */
package club.quaneza.koreanfood.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A block whose block entity holds items: use opens its menu, and removing the block drops them.
 */
public abstract class ContainerBlock extends BaseEntityBlock {
    protected ContainerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * BaseEntityBlock draws nothing by default, so MODEL is needed for the block's model to
     * render.
     */
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu opens only on the server, which then sends it to the client. SUCCESS is
        // returned on both sides, so the use is handled and the hand swings.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof BaseContainerBlockEntity container) {
            player.openMenu(container);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops happen only when a different block replaces this one, not on a state change of the
        // same block. They run before super.onRemove removes the block entity, while the items can
        // still be read.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof BaseContainerBlockEntity container) {
            Containers.dropContents(level, pos, container);
        }
        super.onRemove(state, level, pos, newState, isMoving);
    }
}
