// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
public class GuiGraphics {
	public final List<String> texts = new ArrayList<>();
	public final List<String> fills = new ArrayList<>();
	/**
	 * Only records the text and position, ignoring colour and shadow, where the game renders the
	 * text.
	 */
	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { texts.add("\"" + text.getString() + "\" at " + x + "," + y); }
	public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(x1 + "," + y1 + "-" + x2 + "," + y2); }
}
