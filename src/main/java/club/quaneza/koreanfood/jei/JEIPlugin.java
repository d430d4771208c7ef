/*
 * Registers the mod's three JEI categories (presser, darai and jangdokdae) and ties each one to
 * its recipes and to its block as catalyst. The presser and jangdokdae menus also get recipe
 * transfer, and the presser screen gets click areas that open its category. JEI calls these hooks
 * itself and registers categories before recipes that refer to their RECIPE_TYPE. The presser and
 * fermentation lists are prepared inside registerRecipes just before they are used.
 */
package club.quaneza.koreanfood.jei;

import club.quaneza.koreanfood.common.FermentationRecipe;
import club.quaneza.koreanfood.common.JangdokdaeMenu;
import club.quaneza.koreanfood.common.PresserMenu;
import club.quaneza.koreanfood.common.PresserRecipe;
import club.quaneza.koreanfood.common.PresserScreen;
import club.quaneza.koreanfood.init.BlockList;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    /**
     * Unique id JEI uses to tell this plugin apart from others.
     */
    public static final ResourceLocation UID = ResourceLocation.parse("korean_food:jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One gui helper is shared by all three categories for their blank backgrounds, icons and
        // slot frames.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new PresserRecipeCategory(guiHelper),
                new DaraiRecipeCategory(guiHelper),
                new JangdokdaeRecipeCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Both init calls come before their RECIPES lists are read on the next lines.
        PresserRecipe.init();
        FermentationRecipe.init();
        registration.addRecipes(PresserRecipeCategory.RECIPE_TYPE, PresserRecipe.RECIPES);
        // The darai list is rebuilt on each call, so the cabbage lookup runs at registration time.
        registration.addRecipes(DaraiRecipeCategory.RECIPE_TYPE, DaraiRecipe.getRecipes());
        registration.addRecipes(JangdokdaeRecipeCategory.RECIPE_TYPE, FermentationRecipe.RECIPES);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(BlockList.PRESSER.get()), PresserRecipeCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(BlockList.DARAI.get()), DaraiRecipeCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(BlockList.JANGDOKDAE.get()), JangdokdaeRecipeCategory.RECIPE_TYPE);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Rectangles are x, y, width and height in the screen's own coordinates; clicking either
        // one opens the presser category.
        registration.addRecipeClickArea(PresserScreen.class, 122, 23, 15, 22, PresserRecipeCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(PresserScreen.class, 48, 48, 20, 18, PresserRecipeCategory.RECIPE_TYPE);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // Arguments are recipe slot start and count, then player inventory start and count: slots
        // 0 to 2 take inputs, slots 4 to 39 are the player's 36 inventory slots.
        registration.addRecipeTransferHandler(
                PresserMenu.class,
                BlockList.PRESSER_MENU.get(),
                PresserRecipeCategory.RECIPE_TYPE,
                0,
                3,
                4,
                36
        );
        // For the jangdokdae menu, slots 0 to 9 take inputs and the player's 36 inventory slots
        // run from 10 to 45.
        registration.addRecipeTransferHandler(
                JangdokdaeMenu.class,
                BlockList.JANGDOKDAE_MENU.get(),
                JangdokdaeRecipeCategory.RECIPE_TYPE,
                0,
                10,
                10,
                36
        );
    }
}
