// Stand-in for the game and its loaders, NeoForge and JEI: loads the mod by its annotations, then plays one
// player's actions, a line each from standard input, and prints what the player would see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();
    private static final RegisterMenuScreensEvent SCREENS = new RegisterMenuScreensEvent();
    private static final Jei JEI = new Jei();
    private static final Map<String, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    /** What loading the mod registered, a line each. */
    public static final String LOADED = load();

    private final Level level = new Level();
    private final Level client = level.client();
    private final ServerPlayer player = new ServerPlayer(level) {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public OptionalInt openMenu(MenuProvider provider) {
            OptionalInt id = super.openMenu(provider);
            screen = ((RegisterMenuScreensEvent.ScreenConstructor) SCREENS.screens.get(containerMenu.getType()))
                    .create(containerMenu, getInventory(), provider.getDisplayName());
            level.log.add("opened " + draw(screen));
            return id;
        }
    };
    private AbstractContainerScreen<?> screen;

    public Game() {
        PacketDistributor.serverPlayer = player;
        Screen.controlDown = false;
    }

    private static String load() {
        try {
            Registries.ITEM.register(ResourceLocation.parse("farmersdelight:cabbage"), new Item(new Item.Properties()));
            Items.AIR.asItem();
            Path root = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Class<?>> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                        .map(Game::loadClass).toList();
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
                }
            }
            REGISTRIES.put("block", Registries.BLOCK);
            REGISTRIES.put("item", Registries.ITEM);
            REGISTRIES.put("block entity type", Registries.BLOCK_ENTITY_TYPE);
            REGISTRIES.put("menu", Registries.MENU);
            REGISTRIES.put("effect", Registries.MOB_EFFECT);
            REGISTRIES.values().forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
            MOD_BUS.post(new RegisterPayloadHandlersEvent());
            MOD_BUS.post(SCREENS);
            StringBuilder out = new StringBuilder();
            REGISTRIES.forEach((kind, registry) -> registry.keySet().stream().filter(id -> id.namespace().equals("korean_food"))
                    .forEach(id -> out.append(kind).append(' ').append(id).append('\n')));
            PacketDistributor.TO_SERVER.keySet().forEach(type -> out.append("payload to the server ").append(type.id()).append('\n'));
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(JeiPlugin.class)) {
                    IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
                    JEI.load(plugin);
                    out.append("jei plugin ").append(plugin.getPluginUid()).append('\n');
                }
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("the mod did not load", e);
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, Game.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.print(LOADED);
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            try {
                System.out.print(game.act(line));
            } catch (RuntimeException e) {
                System.out.println("cannot do that: " + e);
            }
        }
    }

    /** Plays one action and returns what the player sees and hears, a line each. */
    public String act(String line) {
        String[] words = line.trim().split("\\s+");
        boolean on = words.length > 1 && words[1].equals("on");
        StringBuilder out = new StringBuilder();
        switch (words[0]) {
            case "hold" -> player.getInventory().items.set(0, new ItemStack(Registries.ITEM.get(ResourceLocation.parse(words[1])),
                    words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "sneak" -> player.shiftKeyDown = on;
            case "ctrl" -> Screen.controlDown = on;
            case "creative" -> player.getAbilities().instabuild = on;
            case "cold" -> level.biome.temperature = on ? 0 : 0.8F;
            case "place" -> level.setBlock(pos(words, 2), Registries.BLOCK.get(ResourceLocation.parse(words[1])).defaultBlockState());
            case "use" -> use(pos(words, 1));
            case "attack" -> level.getBlockState(pos(words, 1)).attack(level, pos(words, 1), player);
            case "break" -> level.removeBlock(pos(words, 1), false);
            case "reload" -> reload(pos(words, 1));
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    level.tick();
                }
            }
            case "shift" -> player.containerMenu.quickMoveStack(player, Integer.parseInt(words[1]));
            case "inv" -> out.append(inventory());
            case "jei" -> out.append(JEI.show());
            case "click" -> out.append(JEI.click(screen, Integer.parseInt(words[1]), Integer.parseInt(words[2])));
            case "transfer" -> out.append(JEI.transfer(player.containerMenu, words[1]));
            case "" -> {
            }
            default -> out.append("unknown action ").append(words[0]).append('\n');
        }
        level.log.forEach(entry -> out.append(entry).append('\n'));
        level.log.clear();
        if (player.containerMenu != null && !player.containerMenu.stillValid(player)) {
            player.containerMenu = null;
            screen = null;
            out.append("menu closed\n");
        }
        return out.toString();
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** For each hand: the client's event, then, unless it was cancelled, the block's use on the server. */
    private void use(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(pos);
        for (InteractionHand hand : InteractionHand.values()) {
            if (GAME_BUS.post(new PlayerInteractEvent.RightClickBlock(client, hand, pos)).isCanceled()) {
                return;
            }
            ItemStack stack = hand == InteractionHand.MAIN_HAND ? player.getInventory().getSelected() : ItemStack.EMPTY;
            BlockState state = level.getBlockState(pos);
            ItemInteractionResult result = state.useItemOn(stack, level, player, hand, hit);
            if (result.consumesAction() || result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                    && hand == InteractionHand.MAIN_HAND && state.useWithoutItem(level, player, hit).consumesAction()) {
                return;
            }
        }
    }

    /** Saves the block entity and loads it into a new one, as leaving and coming back would. */
    private void reload(BlockPos pos) {
        BlockEntity saved = level.getBlockEntity(pos);
        CompoundTag tag = saved.saveWithoutMetadata(null);
        BlockEntity loaded = ((EntityBlock) saved.getBlockState().getBlock()).newBlockEntity(pos, saved.getBlockState());
        loaded.loadWithComponents(tag, null);
        level.setBlockEntity(loaded);
        level.log.add("reloaded " + tag.keySet());
    }

    private String inventory() {
        Inventory inventory = player.getInventory();
        StringBuilder out = new StringBuilder("inventory:");
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (!inventory.getItem(i).isEmpty()) {
                out.append(" [").append(i).append("] ").append(inventory.getItem(i));
            }
        }
        if (player.containerMenu != null) {
            out.append("\nmenu ").append(Registries.MENU.getKey(player.containerMenu.getType())).append(':');
            for (Slot slot : player.containerMenu.slots) {
                if (slot.hasItem()) {
                    out.append(" [").append(slot.index).append("] ").append(slot.getItem());
                }
            }
            out.append('\n').append(draw(screen));
        }
        return out.append('\n').toString();
    }

    private static String draw(AbstractContainerScreen<?> screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        return screen.getClass().getSimpleName() + ": " + String.join(", ", graphics.texts) + "; fills " + String.join(" ", graphics.fills);
    }
}
