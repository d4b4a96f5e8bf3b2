package net.minecraft.world.item;

import net.minecraft.core.component.*;

// Stand-in for Minecraft's item: its default components; stack sizes go unused.
public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public DataComponentMap components() { return properties.components; }

    public static class Properties {
        private final DataComponentMap components = new DataComponentMap();

        /**
         * Size is ignored; Minecraft stores it as max stack size.
         */
        public Properties stacksTo(int size) { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
    }
}
