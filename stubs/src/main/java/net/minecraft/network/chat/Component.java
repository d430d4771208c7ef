// Stand-in for Minecraft.
package net.minecraft.network.chat;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
public final class Component {
	private static final JsonObject LANG = JsonParser.parseReader(new InputStreamReader(
			Component.class.getResourceAsStream("/assets/korean_food/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
	private final String text;
	private final Object[] args;
	private Component(String text, Object[] args) { this.text = text; this.args = args; }
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Fills arguments with String.format, where the game substitutes only %s and %1$s style
	 * placeholders.
	 */
	public String getString() { return args == null ? text : String.format(LANG.has(text) ? LANG.get(text).getAsString() : text, args); }
}
