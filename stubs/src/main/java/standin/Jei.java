// Stand-in for JEI's runtime: keeps what the plug-in registers; shows pages, click areas and transfers.
package standin;
import java.util.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration,
		IRecipeTransferRegistration, IJeiHelpers, IGuiHelper {
	final List<IRecipeCategory<?>> categories = new ArrayList<>();
	final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
	final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
	final List<ClickArea> clickAreas = new ArrayList<>();
	final Map<String, Transfer> transfers = new HashMap<>();
	record Drawable(int width, int height) implements IDrawable {}
	record ClickArea(Class<?> screenClass, int x, int y, int width, int height, RecipeType<?>[] recipeTypes) {}
	record Transfer(RecipeType<?> recipeType, MenuType<?> menuType, int recipeStart, int recipeCount, int inventoryStart, int inventoryCount) {}
	record RecipeSlot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStacks(ingredient.getItems()); }
		public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addItemStacks(stack); }
		public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) { return this; }
		private IRecipeSlotBuilder addItemStacks(ItemStack... stacks) {
			items.addAll(List.of(stacks));
			return this;
		}
	}
	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height); }
	public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16); }
	public IDrawable getSlotDrawable() { return new Drawable(18, 18); }
	public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
	/**
	 * A second call for the same type replaces the list here, while JEI keeps the recipes from
	 * every call.
	 */
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) { recipes.put(recipeType, added); }
	public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes) { catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(catalyst); }
	}
	public <T extends net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?>> void addRecipeClickArea(
			Class<? extends T> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes) {
		clickAreas.add(new ClickArea(screenClass, x, y, width, height, recipeTypes));
	}
	public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> containerClass, MenuType<C> menuType,
			RecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		transfers.put(recipeType.getUid().toString(), new Transfer(recipeType, menuType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}
	String show() {
		StringBuilder out = new StringBuilder();
		for (IRecipeCategory<?> category : categories) {
			RecipeType<?> type = category.getRecipeType();
			out.append(type.getUid()).append(" \"").append(category.getTitle().getString()).append("\" ").append(category.getBackground())
					.append(" catalysts ").append(catalysts.get(type)).append('\n');
			for (Object recipe : recipes.get(type)) {
				GuiGraphics graphics = new GuiGraphics();
				out.append("  ").append(layout(category, recipe, graphics)).append(' ').append(graphics.texts).append('\n');
			}
		}
		return out.toString();
	}
	@SuppressWarnings("unchecked")
	private static <T> List<RecipeSlot> layout(IRecipeCategory<T> category, Object recipe, GuiGraphics graphics) {
		List<RecipeSlot> slots = new ArrayList<>();
		category.setRecipe((role, x, y) -> {
			slots.add(new RecipeSlot(role, x, y, new ArrayList<>()));
			return slots.get(slots.size() - 1);
		}, (T) recipe, null);
		// JEI passes a real recipe slots view here, while this stub passes null.
		category.draw((T) recipe, null, graphics, 0, 0);
		return slots;
	}
	String click(Object screen, int x, int y) {
		var shown = clickAreas.stream().filter(area -> area.screenClass().isInstance(screen) && x >= area.x() && x < area.x() + area.width()
				&& y >= area.y() && y < area.y() + area.height()).flatMap(area -> Arrays.stream(area.recipeTypes())).map(RecipeType::getUid).toList();
		return "JEI shows " + (shown.isEmpty() ? "nothing" : shown) + "\n";
	}
	/** Moves one item for each input of the first recipe from the inventory slots into the recipe slots. */
	String transfer(AbstractContainerMenu menu, String uid) {
		Transfer transfer = transfers.get(uid);
		if (transfer == null || menu == null || menu.getType() != transfer.menuType()) {
			return "JEI has no transfer for " + uid + " here\n";
		}
		StringBuilder out = new StringBuilder();
		int to = transfer.recipeStart();
		IRecipeCategory<?> category = categories.stream().filter(c -> c.getRecipeType() == transfer.recipeType()).findFirst().get();
		inputs:
		for (RecipeSlot input : layout(category, recipes.get(transfer.recipeType()).get(0), new GuiGraphics())) {
			for (int from = transfer.inventoryStart(); input.role() == RecipeIngredientRole.INPUT && to < transfer.recipeStart() + transfer.recipeCount()
					&& from < transfer.inventoryStart() + transfer.inventoryCount(); from++) {
				ItemStack stack = menu.slots.get(from).getItem();
				Slot target = menu.slots.get(to);
				if (!stack.isEmpty() && input.items().stream().anyMatch(item -> item.is(stack.getItem())) && (!target.hasItem() || target.getItem().is(stack.getItem()))) {
					ItemStack moved = stack.split(1);
					target.set(moved.copyWithCount(target.getItem().getCount() + 1));
					out.append("JEI moved ").append(moved).append(" from slot ").append(from).append(" to slot ").append(to++).append('\n');
					continue inputs;
				}
			}
		}
		return out.toString();
	}
}
