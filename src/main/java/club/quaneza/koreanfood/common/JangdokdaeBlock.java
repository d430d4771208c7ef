/*
 * Creates a JangdokdaeBlockEntity for the jangdokdae block and, on the server only, ticks it so
 * its slots ferment. Menu opening and dropping are inherited from ContainerBlock. CODEC, built by
 * simpleCodec, rebuilds the block from its properties alone.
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

public class JangdokdaeBlock extends ContainerBlock {
    public static final MapCodec<JangdokdaeBlock> CODEC = simpleCodec(JangdokdaeBlock::new);

    public JangdokdaeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new JangdokdaeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no client ticker, so fermentation runs only on the server. createTickerHelper
        // returns a ticker only when type is the registered jangdokdae block entity type.
        return level.isClientSide ? null : createTickerHelper(type, BlockList.JANGDOKDAE_BLOCK_ENTITY.get(), JangdokdaeBlockEntity::serverTick);
    }
}
