/*
 * Creates a PresserBlockEntity for the presser block and, on the server only, ticks it so pressing
 * advances. Menu opening and dropping are inherited from ContainerBlock, and CODEC rebuilds the
 * block from its properties.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PresserBlock extends ContainerBlock {
    public static final MapCodec<PresserBlock> CODEC = simpleCodec(PresserBlock::new);

    public PresserBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PresserBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // With no client ticker, pressing runs only on the server. The helper returns a ticker
        // only for the registered presser block entity type.
        return level.isClientSide ? null : createTickerHelper(type, BlockList.PRESSER_BLOCK_ENTITY.get(), PresserBlockEntity::serverTick);
    }
}
