// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import net.minecraft.network.chat.*;
public class Screen {
	public static boolean controlDown;
	protected final Component title;
	protected Screen(Component title) { this.title = title; }
	/**
	 * Reads a flag that code sets, not the keyboard.
	 */
	public static boolean hasControlDown() { return controlDown; }
}
