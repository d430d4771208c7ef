// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.box(0, 0, 0, 16, 16, 16); }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
											 InteractionHand hand, BlockHitResult hitResult) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
	protected void attack(BlockState state, Level level, BlockPos pos, Player player) {}
	/**
	 * Empty in this stub, while Minecraft's default removes the block entity at that position when
	 * the block changes to another one.
	 */
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
	public static class Properties {
		public static Properties of() { return new Properties(); }
	}
}
