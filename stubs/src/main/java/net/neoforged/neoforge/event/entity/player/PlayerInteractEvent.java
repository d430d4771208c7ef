// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
	public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
		private final Level level;
		private final InteractionHand hand;
		private final BlockPos pos;
		private InteractionResult cancellationResult = InteractionResult.PASS;
		public RightClickBlock(Level level, InteractionHand hand, BlockPos pos) { this.level = level; this.hand = hand; this.pos = pos; }
		public Level getLevel() { return level; }
		public InteractionHand getHand() { return hand; }
		public BlockPos getPos() { return pos; }
		public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	}
}
