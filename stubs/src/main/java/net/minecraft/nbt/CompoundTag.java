// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> {
	/**
	 * Throws on a value that is not an integer, where the game returns zero.
	 */
	public int getInt(String key) { return (Integer) getOrDefault(key, 0); }
	public void putInt(String key, int value) { put(key, value); }
	public int[] getIntArray(String key) { return (int[]) getOrDefault(key, new int[0]); }
	public void putIntArray(String key, int[] value) { put(key, value); }
}
