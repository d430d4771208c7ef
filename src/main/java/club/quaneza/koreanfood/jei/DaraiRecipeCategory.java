/*
 * Describes how JEI draws a darai recipe: a blank 142 by 58 panel, one input slot per ingredient
 * in a row, an output slot at the right, the required mix count as text at the top and a
 * hand-drawn arrow between inputs and output. JEIPlugin creates it once with JEI's gui helper, and
 * RECIPE_TYPE pairs it with the DaraiRecipe list and the darai block catalyst.
 */
package club.quaneza.koreanfood.jei;

import club.quaneza.koreanfood.init.BlockList;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class DaraiRecipeCategory implements IRecipeCategory<DaraiRecipe> {
    public static final RecipeType<DaraiRecipe> RECIPE_TYPE = RecipeType.create("korean_food", "darai", DaraiRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable slot;

    public DaraiRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(142, 58);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(BlockList.DARAI.get()));
        this.slot = guiHelper.getSlotDrawable();
    }

    @Override
    public RecipeType<DaraiRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.korean_food.darai");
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
    public void setRecipe(IRecipeLayoutBuilder builder, DaraiRecipe recipe, IFocusGroup focuses) {
        // Inputs sit 20 pixels apart starting at x 6, so the four darai ingredients land at 6, 26,
        // 46 and 66; a fifth, at 86, would already overlap the arrow at x 89.
        for (int i = 0; i < recipe.ingredients().size(); i++) {
            builder.addSlot(RecipeIngredientRole.INPUT, 6 + i * 20, 23)
                    .addIngredients(recipe.ingredients().get(i))
                    .setBackground(this.slot, -1, -1);
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 118, 23)
                .addItemStack(recipe.output())
                .setBackground(this.slot, -1, -1);
    }

    @Override
    public void draw(DaraiRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // The mix count fills the translation's first argument.
        Component instruction = Component.translatable("jei.korean_food.mix_count", recipe.requiredMixes());
        guiGraphics.drawString(font, instruction, 6, 5, 0x404040, false);

        drawArrow(guiGraphics, 89, 30);
    }

    private static void drawArrow(GuiGraphics graphics, int x, int y) {
        // JEI-like arrow: shaft plus arrowhead.
        graphics.fill(x, y, x + 19, y + 2, 0xFF808080);
        // The head is three 2-pixel columns, 8, 6 and 4 pixels tall, so it tapers to a tip at x +
        // 21, which is x 110 here.
        graphics.fill(x + 15, y - 3, x + 17, y + 5, 0xFF808080);
        graphics.fill(x + 17, y - 2, x + 19, y + 4, 0xFF808080);
        graphics.fill(x + 19, y - 1, x + 21, y + 3, 0xFF808080);
    }
}
