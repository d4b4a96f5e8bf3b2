package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's registry: entries by id.
public class Registry<T> {
    private final HashMap<ResourceLocation, T> entries = new HashMap<>();

    /**
     * A repeated id silently replaces the entry here, whereas Minecraft's registries reject a
     * duplicate key.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T get(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
