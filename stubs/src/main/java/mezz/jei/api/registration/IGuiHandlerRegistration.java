// Stand-in for the JEI API.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.*;
import net.minecraft.client.gui.screens.inventory.*;
public interface IGuiHandlerRegistration { <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes); }
