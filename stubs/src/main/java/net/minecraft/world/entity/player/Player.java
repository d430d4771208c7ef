// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public boolean shiftKeyDown;
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	/**
	 * Gives the same fixed position for every player.
	 */
	public BlockPos blockPosition() { return new BlockPos(0, 64, 0); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public Abilities getAbilities() { return abilities; }
	public Inventory getInventory() { return inventory; }
	public void displayClientMessage(Component message, boolean actionBar) { level.log.add((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
	/**
	 * Always uses container id 1, where the game gives each new menu the next id.
	 */
	public OptionalInt openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); return OptionalInt.of(1); }
}
