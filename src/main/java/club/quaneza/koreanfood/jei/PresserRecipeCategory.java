/*
 * Shows each PresserRecipe as a JEI page of 136 by 58, with the ingredient on the left, the output
 * on the right and an arrow between them. The icon is the presser block as an item, and
 * RECIPE_TYPE identifies the category as korean_food:presser.
 */
package club.quaneza.koreanfood.jei;

import club.quaneza.koreanfood.common.PresserRecipe;
import club.quaneza.koreanfood.init.BlockList;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class PresserRecipeCategory implements IRecipeCategory<PresserRecipe> {
    public static final RecipeType<PresserRecipe> RECIPE_TYPE = RecipeType.create("korean_food", "presser", PresserRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable slot;

    public PresserRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(136, 58);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(BlockList.PRESSER.get()));
        // This is the standard 18-pixel slot frame, drawn behind both slots.
        this.slot = guiHelper.getSlotDrawable();
    }

    @Override
    public RecipeType<PresserRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.korean_food.presser");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PresserRecipe recipe, IFocusGroup focuses) {
        // addIngredients lists every item the ingredient accepts. The frame is shifted by -1, -1
        // so it surrounds the 16-pixel item.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 23)
                .addIngredients(recipe.ingredient)
                .setBackground(this.slot, -1, -1);

        // The output sits 100 pixels right of the input, on the same row.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 110, 23)
                .addItemStack(recipe.output)
                .setBackground(this.slot, -1, -1);
    }

    @Override
    public void draw(PresserRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The arrow comes from JangdokdaeRecipeCategory's shared helper and is drawn at 51, 30,
        // between the two slots.
        JangdokdaeRecipeCategory.drawArrow(guiGraphics, 51, 30);
    }
}
