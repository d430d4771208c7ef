// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
public class Font {
	/**
	 * Gives six pixels per character, where the game measures each glyph.
	 */
	public int width(Component text) { return text.getString().length() * 6; }
}
