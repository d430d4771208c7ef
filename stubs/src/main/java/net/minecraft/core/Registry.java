// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();
	private final ResourceLocation defaultKey;
	public Registry(String defaultKey) { this.defaultKey = ResourceLocation.parse(defaultKey); }
	public T register(ResourceLocation id, T value) { byId.put(id, value); byValue.put(value, id); return value; }
	/**
	 * Unknown ids give the default entry, which in the game only defaulted registries do.
	 */
	public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultKey)); }
	public ResourceLocation getKey(T value) { return byValue.getOrDefault(value, defaultKey); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
