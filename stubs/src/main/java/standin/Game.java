// Stand-in for the game with NeoForge and JEI: loads the mod, then plays a player's actions read from standard input.
package standin;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
public class Game {
	static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = BusBuilder.builder().build();
	static final RegisterMenuScreensEvent SCREENS = new RegisterMenuScreensEvent();
	static final Jei JEI = new Jei();
	public static final String LOADED = load();
	final Level level = new Level();
	AbstractContainerScreen<?> screen;
	final ServerPlayer player = new ServerPlayer(level) {
		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public OptionalInt openMenu(MenuProvider provider) {
			// The client screen opens in the same call here, while the game opens it on the client
			// only after the server sends the menu.
			var id = super.openMenu(provider);
			screen = ((RegisterMenuScreensEvent.ScreenConstructor) SCREENS.screens.get(containerMenu.getType()))
					.create(containerMenu, getInventory(), provider.getDisplayName());
			level.log.add("opened " + draw(screen));
			return id;
		}
	};
	public Game() {
		PacketDistributor.serverPlayer = player;
		Screen.controlDown = false;
	}
	private static String load() {
		var out = new StringBuilder();
		try {
			Registries.ITEM.register(ResourceLocation.parse("farmersdelight:cabbage"), new Item(new Item.Properties()));
			var root = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			var classes = new ArrayList<Class<?>>();
			for (var file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
				var name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader()));
			}
			for (var type : classes) {
				if (type.isAnnotationPresent(Mod.class)) {
					type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
				}
				var subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
				}
			}
			var kinds = List.of("block", "item", "block entity type", "menu", "effect");
			var registries = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.MOB_EFFECT);
			for (int i = 0; i < kinds.size(); i++) {
				MOD_BUS.post(new RegisterEvent(registries.get(i)));
				for (var id : registries.get(i).keySet()) {
					out.append(id.namespace().equals("korean_food") ? kinds.get(i) + " " + id + "\n" : "");
				}
			}
			MOD_BUS.post(new RegisterPayloadHandlersEvent());
			MOD_BUS.post(SCREENS);
			PacketDistributor.TO_SERVER.keySet().forEach(type -> out.append("payload to the server ").append(type.id()).append('\n'));
			for (var type : classes) {
				if (type.isAnnotationPresent(JeiPlugin.class)) {
					var plugin = (IModPlugin) type.getConstructor().newInstance();
					plugin.registerCategories(JEI);
					plugin.registerRecipes(JEI);
					plugin.registerRecipeCatalysts(JEI);
					plugin.registerGuiHandlers(JEI);
					plugin.registerRecipeTransferHandlers(JEI);
					out.append("jei plugin ").append(plugin.getPluginUid()).append('\n');
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("the mod did not load", e);
		}
		return out.toString();
	}
	public static void main(String[] args) throws IOException {
		System.out.print(LOADED);
		var game = new Game();
		var in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (var line = in.readLine(); line != null; line = in.readLine()) {
			try {
				System.out.print("> " + line + "\n" + game.act(line));
			} catch (RuntimeException e) {
				System.out.println("cannot do that: " + e);
			}
		}
	}
	/** Plays one action; returns what the player sees and hears. */
	public String act(String line) {
		var words = line.trim().split("\\s+");
		var on = words.length > 1 && words[1].equals("on");
		var pos = words.length > 3 ? new BlockPos(number(words, -3), number(words, -2), number(words, -1)) : null;
		var menu = player.containerMenu;
		var out = new StringBuilder();
		switch (words[0]) {
			case "hold" -> player.getInventory().items.set(0, new ItemStack(Registries.ITEM.get(ResourceLocation.parse(words[1])),
					words.length > 2 ? number(words, 2) : 1));
			case "sneak" -> player.shiftKeyDown = on;
			case "ctrl" -> Screen.controlDown = on;
			case "creative" -> player.getAbilities().instabuild = on;
			case "cold" -> level.biome.temperature = on ? 0 : 0.8F;
			case "place" -> level.setBlock(pos, Registries.BLOCK.get(ResourceLocation.parse(words[1])).defaultBlockState());
			case "use" -> use(pos);
			case "attack" -> level.getBlockState(pos).attack(level, pos, player);
			case "break" -> level.removeBlock(pos, false);
			case "reload" -> {
				var saved = level.getBlockEntity(pos);
				var loaded = ((EntityBlock) saved.getBlockState().getBlock()).newBlockEntity(pos, saved.getBlockState());
				loaded.loadWithComponents(saved.saveWithoutMetadata(null), null);
				level.setBlockEntity(loaded);
			}
			case "tick" -> {
				for (int i = number(words, 1); i > 0; i--) {
					level.tick();
				}
			}
			case "shift" -> menu.quickMoveStack(player, number(words, 1));
			case "inv" -> {
				out.append("inventory:");
				for (int i = 0; i < 36; i++) {
					out.append(player.getInventory().getItem(i).isEmpty() ? "" : " [" + i + "] " + player.getInventory().getItem(i));
				}
				out.append(menu == null ? "" : "\nmenu:");
				for (var slot : menu == null ? List.<net.minecraft.world.inventory.Slot>of() : menu.slots) {
					out.append(slot.hasItem() ? " [" + slot.index + "] " + slot.getItem() : "");
				}
				out.append(menu == null ? "" : "\n" + draw(screen)).append('\n');
			}
			case "jei" -> out.append(JEI.show());
			case "click" -> out.append(JEI.click(screen, number(words, 1), number(words, 2)));
			case "transfer" -> out.append(JEI.transfer(menu, words[1]));
			default -> out.append(words[0].isEmpty() ? "" : "unknown action " + words[0] + "\n");
		}
		level.log.forEach(entry -> out.append(entry).append('\n'));
		level.log.clear();
		// Checked once after each action here, while Minecraft's server checks an open menu every
		// tick and closes it when it is no longer valid.
		if (player.containerMenu != null && !player.containerMenu.stillValid(player)) {
			player.containerMenu = null;
			out.append("menu closed\n");
		}
		return out.toString();
	}
	private static int number(String[] words, int index) {
		return Integer.parseInt(words[index < 0 ? words.length + index : index]);
	}
	/** The client's event, then, unless cancelled, the block's use on the server. */
	private void use(BlockPos pos) {
		var hit = new BlockHitResult(pos);
		if (!GAME_BUS.post(new PlayerInteractEvent.RightClickBlock(level.client(), InteractionHand.MAIN_HAND, pos)).isCanceled()) {
			var state = level.getBlockState(pos);
			// Unlike Minecraft, which skips the block's own use when a sneaking player holds an
			// item, this stub always calls it, whether or not the player is sneaking.
			var result = state.useItemOn(player.getInventory().getSelected(), level, player, InteractionHand.MAIN_HAND, hit);
			if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
				state.useWithoutItem(level, player, hit);
			}
		}
	}
	private static String draw(AbstractContainerScreen<?> screen) {
		var graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		return screen.getClass().getSimpleName() + " " + graphics.texts + " fills " + graphics.fills;
	}
}
