// Stand-in for JEI's runtime: keeps what a plug-in registers and shows its pages, click areas and recipe transfers.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration,
        IRecipeTransferRegistration, IJeiHelpers, IGuiHelper {
    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
    private final List<ClickArea> clickAreas = new ArrayList<>();
    private final Map<RecipeType<?>, Transfer> transfers = new HashMap<>();

    record Drawable(int getWidth, int getHeight) implements IDrawable {
    }

    record ClickArea(Class<?> screenClass, int x, int y, int width, int height, RecipeType<?>[] recipeTypes) {
    }

    record Transfer(Class<?> menuClass, MenuType<?> menuType, int recipeStart, int recipeCount, int inventoryStart, int inventoryCount) {
    }

    record RecipeSlot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            items.addAll(List.of(ingredient.getItems()));
            return this;
        }

        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            items.add(stack);
            return this;
        }

        public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) {
            return this;
        }
    }

    void load(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeCatalysts(this);
        plugin.registerGuiHandlers(this);
        plugin.registerRecipeTransferHandlers(this);
    }

    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    public IGuiHelper getGuiHelper() {
        return this;
    }

    public IDrawable createBlankDrawable(int width, int height) {
        return new Drawable(width, height);
    }

    public IDrawable createDrawableItemStack(ItemStack stack) {
        return new Drawable(16, 16);
    }

    public IDrawable getSlotDrawable() {
        return new Drawable(18, 18);
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(List.of(added));
    }

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.put(recipeType, added);
    }

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> recipeType : recipeTypes) {
            catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(catalyst);
        }
    }

    public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y, int width, int height,
                                                                          RecipeType<?>... recipeTypes) {
        clickAreas.add(new ClickArea(screenClass, x, y, width, height, recipeTypes));
    }

    public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> containerClass, MenuType<C> menuType,
            RecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transfers.put(recipeType, new Transfer(containerClass, menuType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    /** Each category with its catalysts, and each recipe's slots and drawn text. */
    String show() {
        StringBuilder out = new StringBuilder();
        for (IRecipeCategory<?> category : categories) {
            RecipeType<?> type = category.getRecipeType();
            out.append("category ").append(type.getUid()).append(" \"").append(category.getTitle().getString()).append("\" ")
                    .append(category.getBackground().getWidth()).append('x').append(category.getBackground().getHeight())
                    .append(", catalysts ").append(catalysts.get(type)).append('\n');
            for (Object recipe : recipes.get(type)) {
                out.append("  recipe ").append(layout(category, recipe)).append(" text ").append(draw(category, recipe).texts).append('\n');
            }
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<RecipeSlot> layout(IRecipeCategory<T> category, Object recipe) {
        List<RecipeSlot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            RecipeSlot slot = new RecipeSlot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }, (T) recipe, null);
        return slots;
    }

    @SuppressWarnings("unchecked")
    private static <T> GuiGraphics draw(IRecipeCategory<T> category, Object recipe) {
        GuiGraphics graphics = new GuiGraphics();
        category.draw((T) recipe, null, graphics, 0, 0);
        return graphics;
    }

    /** The categories that a click at x, y (from the screen's corner) opens. */
    String click(AbstractContainerScreen<?> screen, int x, int y) {
        List<Object> shown = new ArrayList<>();
        for (ClickArea area : clickAreas) {
            if (area.screenClass().isInstance(screen) && x >= area.x() && x < area.x() + area.width()
                    && y >= area.y() && y < area.y() + area.height()) {
                for (RecipeType<?> type : area.recipeTypes()) {
                    shown.add(type.getUid());
                }
            }
        }
        return "JEI shows " + (shown.isEmpty() ? "nothing" : shown) + "\n";
    }

    /** Moves one item for each input of the category's first recipe from the inventory slots into the recipe slots. */
    String transfer(AbstractContainerMenu menu, String uid) {
        for (IRecipeCategory<?> category : categories) {
            Transfer transfer = transfers.get(category.getRecipeType());
            if (transfer == null || !category.getRecipeType().getUid().toString().equals(uid)
                    || !transfer.menuClass().isInstance(menu) || menu.getType() != transfer.menuType()) {
                continue;
            }
            StringBuilder out = new StringBuilder();
            int target = transfer.recipeStart();
            for (RecipeSlot input : layout(category, recipes.get(category.getRecipeType()).get(0))) {
                if (input.role() == RecipeIngredientRole.INPUT && target < transfer.recipeStart() + transfer.recipeCount()) {
                    out.append(move(menu, input, transfer, menu.slots.get(target++)));
                }
            }
            return out.toString();
        }
        return "JEI has no transfer for " + uid + " here\n";
    }

    private static String move(AbstractContainerMenu menu, RecipeSlot input, Transfer transfer, Slot to) {
        for (int i = transfer.inventoryStart(); i < transfer.inventoryStart() + transfer.inventoryCount(); i++) {
            Slot from = menu.slots.get(i);
            if (from.hasItem() && input.items().stream().anyMatch(item -> ItemStack.isSameItemSameComponents(item, from.getItem()))
                    && (!to.hasItem() || ItemStack.isSameItemSameComponents(to.getItem(), from.getItem()))) {
                ItemStack moved = from.getItem().split(1);
                if (to.hasItem()) {
                    to.getItem().grow(1);
                } else {
                    to.set(moved);
                }
                from.setChanged();
                return "JEI moved " + moved + " from slot " + i + " to slot " + to.index + "\n";
            }
        }
        return "JEI found no " + input.items() + " for slot " + to.index + "\n";
    }
}
