// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
	public final boolean isClientSide;
	public final Random random = new Random();
	public final List<String> log = new ArrayList<>();
	public final Biome biome = new Biome();
	private final Map<BlockPos, BlockState> states;
	private final Map<BlockPos, BlockEntity> blockEntities;
	private long gameTime;
	public Level() { this(false, new HashMap<>(), new HashMap<>()); }
	private Level(boolean isClientSide, Map<BlockPos, BlockState> states, Map<BlockPos, BlockEntity> blockEntities) { this.isClientSide = isClientSide; this.states = states; this.blockEntities = blockEntities; }
	/**
	 * Shares the block and block entity maps with this level, unlike the game's separate client
	 * world.
	 */
	public Level client() { return new Level(true, states, blockEntities); }
	public boolean isClientSide() { return isClientSide; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity blockEntity) { blockEntity.setLevel(this); blockEntities.put(blockEntity.getBlockPos(), blockEntity); }
	public void setBlock(BlockPos pos, BlockState state) {
		BlockState old = getBlockState(pos);
		states.put(pos, state);
		old.onRemove(this, pos, state, false);
		if (!old.is(state.getBlock())) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) { setBlockEntity(entityBlock.newBlockEntity(pos, state)); }
		}
	}
	public void removeBlock(BlockPos pos, boolean isMoving) { setBlock(pos, AIR); }
	public long getGameTime() { return gameTime; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null) { ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity); }
		}
	}
	/**
	 * Gives the same biome at every position.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return () -> biome; }
	/**
	 * Only logs the sound's name, and nothing is played.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { log.add("sound " + sound.name()); }
	/**
	 * Does nothing here, where the game notifies clients of the change.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}
}
