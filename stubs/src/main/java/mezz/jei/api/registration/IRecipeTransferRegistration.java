// Stand-in for the JEI API.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.*;
import net.minecraft.world.inventory.*;
public interface IRecipeTransferRegistration {
	<C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> containerClass, MenuType<C> menuType,
			RecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
