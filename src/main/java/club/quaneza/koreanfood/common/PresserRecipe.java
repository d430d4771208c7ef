/*
 * Keeps the presser's recipes as plain objects in a static list. PresserBlockEntity reads the list
 * each tick, and PresserRecipeCategory lays out each recipe for JEI.
 */
package club.quaneza.koreanfood.common;

import club.quaneza.koreanfood.init.ItemList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A single fixed presser recipe: one ingredient item is pressed into the output after pressTime
 * ticks.
 */
public class PresserRecipe {
    public final Ingredient ingredient;
    public final ItemStack output;
    public final int pressTime;

    public PresserRecipe(Ingredient ingredient, ItemStack output, int pressTime) {
        this.ingredient = ingredient;
        this.output = output;
        this.pressTime = pressTime;
    }

    public boolean matches(ItemStack input) {
        // Empty stacks never match, so empty input slots are skipped.
        return !input.isEmpty() && ingredient.test(input);
    }

    public static final List<PresserRecipe> RECIPES = new ArrayList<>();

    public static void init() {
        // init runs on every presser tick, and this check keeps the list at one entry. The items
        // come from holders, so the list is filled on the first call rather than when the class
        // loads.
        if (!RECIPES.isEmpty()) {
            return;
        }

        RECIPES.add(new PresserRecipe(
                Ingredient.of(ItemList.CHILI_PEPPER.get()),
                new ItemStack(ItemList.CHILI_POWDER.get()),
                200
        ));
    }
}
