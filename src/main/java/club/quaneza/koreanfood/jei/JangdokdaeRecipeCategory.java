/*
 * Lays out a fermentation recipe for JEI as one input slot, an arrow and one output slot on a
 * blank 136 by 58 panel. The fermentation time in days is centered above them and a cold-bonus
 * note is centered below. The draw step reads processTime, ingredient and output straight from the
 * FermentationRecipe. drawArrow is package-visible, so other classes in this package can call it.
 */
package club.quaneza.koreanfood.jei;

import club.quaneza.koreanfood.common.FermentationRecipe;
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

public class JangdokdaeRecipeCategory implements IRecipeCategory<FermentationRecipe> {
    public static final RecipeType<FermentationRecipe> RECIPE_TYPE = RecipeType.create("korean_food", "jangdokdae", FermentationRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable slot;

    public JangdokdaeRecipeCategory(IGuiHelper guiHelper) {
        // The width 136 is repeated in the centering math in draw, so both must change together.
        this.background = guiHelper.createBlankDrawable(136, 58);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(BlockList.JANGDOKDAE.get()));
        this.slot = guiHelper.getSlotDrawable();
    }

    @Override
    public RecipeType<FermentationRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.korean_food.jangdokdae");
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
    public void setRecipe(IRecipeLayoutBuilder builder, FermentationRecipe recipe, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 23)
                .addIngredients(recipe.ingredient)
                .setBackground(this.slot, -1, -1);

        // An output at x 110 leaves room for the arrow, which spans x 51 to 84 between the input
        // ending at 26 and this slot.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 110, 23)
                .addItemStack(recipe.output)
                .setBackground(this.slot, -1, -1);
    }

    @Override
    public void draw(FermentationRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // processTime is in ticks and a day is 24000 of them: 48000 gives 2.0, printed as 2, and
        // 36000 gives 1.5, printed through String.format with the default locale's decimal mark.
        float days = recipe.processTime / 24_000F;
        String dayText = days == (int) days ? Integer.toString((int) days) : String.format("%.1f", days);
        Component duration = Component.translatable("jei.korean_food.days", dayText);
        // Centers the text in the 136-pixel panel; for example, a 40-pixel string starts at (136 -
        // 40) / 2 = 48.
        int durationX = (136 - font.width(duration)) / 2;
        guiGraphics.drawString(font, duration, durationX, 4, 0x404040, false);

        drawArrow(guiGraphics, 51, 30);

        Component coldBonus = Component.translatable("jei.korean_food.cold_bonus");
        int bonusX = (136 - font.width(coldBonus)) / 2;
        // The cold-bonus note is drawn in blue on every recipe, whatever its contents.
        guiGraphics.drawString(font, coldBonus, bonusX, 48, 0x3F79A8, false);
    }

    static void drawArrow(GuiGraphics graphics, int x, int y) {
        // JEI-like arrow: shaft plus arrowhead.
        graphics.fill(x, y, x + 31, y + 2, 0xFF808080);
        // The head has the same shape as the darai arrow but follows a 31-pixel shaft, so the tip
        // reaches x + 33.
        graphics.fill(x + 27, y - 3, x + 29, y + 5, 0xFF808080);
        graphics.fill(x + 29, y - 2, x + 31, y + 4, 0xFF808080);
        graphics.fill(x + 31, y - 1, x + 33, y + 3, 0xFF808080);
    }
}
