// Stand-in for the JEI API.
package mezz.jei.api.gui.builder;
import mezz.jei.api.gui.drawable.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder addIngredients(Ingredient ingredient);
	IRecipeSlotBuilder addItemStack(ItemStack stack);
	IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);
}
