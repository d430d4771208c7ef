/*
 * Supplies JEI with one darai recipe that turns cabbage, chili pepper or chili powder, salt and a
 * water bucket into kimchi, with the mix count taken from DaraiBlockEntity.REQUIRED_MIXES.
 */
package club.quaneza.koreanfood.jei;

import club.quaneza.koreanfood.common.DaraiBlockEntity;
import club.quaneza.koreanfood.init.ItemList;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public record DaraiRecipe(List<Ingredient> ingredients, ItemStack output, int requiredMixes) {
    public static List<DaraiRecipe> getRecipes() {
        var cabbageItem = BuiltInRegistries.ITEM.get(ResourceLocation.parse("farmersdelight:cabbage"));
        // The item registry answers an unknown id with air, so air here means the cabbage id is
        // not registered, and wheat is shown instead.
        var cabbage = cabbageItem == Items.AIR ? Items.WHEAT : cabbageItem;
        return List.of(new DaraiRecipe(
                List.of(
                        Ingredient.of(cabbage),
                        Ingredient.of(ItemList.CHILI_PEPPER.get(), ItemList.CHILI_POWDER.get()),
                        Ingredient.of(ItemList.SALT.get()),
                        Ingredient.of(Items.WATER_BUCKET)
                ),
                new ItemStack(ItemList.KIMCHI.get()),
                DaraiBlockEntity.REQUIRED_MIXES
        ));
    }
}
