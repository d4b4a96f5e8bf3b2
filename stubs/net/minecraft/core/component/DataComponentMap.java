package net.minecraft.core.component;

// Stand-in for Minecraft's component map.
public final class DataComponentMap {
    private final java.util.HashMap<DataComponentType<?>, Object> values = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    /**
     * Minecraft's map has no such setter.
     */
    public void set(DataComponentType<?> type, Object value) { values.put(type, value); }
}
