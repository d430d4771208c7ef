/*
 * Defines fermentation recipes as an input ingredient, an output stack and a process time, kept in
 * a shared static list that init fills once.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.BlockList;
import club.quaneza.koreanfood.init.ItemList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class FermentationRecipe {
    public final Ingredient ingredient;
    public final ItemStack output;
    public final int processTime;
    
    public FermentationRecipe(Ingredient ingredient, ItemStack output, int processTime) {
        this.ingredient = ingredient;
        this.output = output;
        this.processTime = processTime;
    }
    
    /**
     * An empty stack never matches.
     */
    public boolean matches(ItemStack input) {
        return !input.isEmpty() && ingredient.test(input);
    }

    public static final List<FermentationRecipe> RECIPES = new ArrayList<>();

    /**
     * Returns early when the list is already filled, so repeated calls add no duplicates.
     */
    public static void init() {
        if (!RECIPES.isEmpty()) {
            return;
        }

        // The time works out to 48,000; the kimchi recipe below works out to 240,000.
        RECIPES.add(new FermentationRecipe(
                Ingredient.of(BlockList.MEJU_ITEM.get()),
                new ItemStack(BlockList.FERMENTED_MEJU_ITEM.get()),
                2 * 20 * 60 * 20
        ));

        RECIPES.add(new FermentationRecipe(
                Ingredient.of(ItemList.KIMCHI.get()),
                new ItemStack(ItemList.MUKEUNJI.get()),
                10 * 20 * 60 * 20
        ));
    }
}
