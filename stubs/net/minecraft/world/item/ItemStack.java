package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.core.component.*;

// Stand-in for Minecraft's item stack: own components over the item's.
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
    private final DataComponentMap components = new DataComponentMap();
    private final Item item;

    public ItemStack(Item item) { this.item = item; }
    public <T> T get(DataComponentType<? extends T> type) {
        T own = components.get(type);
        return own != null ? own : item.components().get(type);
    }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return Objects.requireNonNullElse(get(type), fallback); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.set(type, value); }
    public boolean is(Item other) { return item == other; }
    /**
     * Only the EMPTY instance counts as empty here. Minecraft also treats air, or a count of zero,
     * as empty.
     */
    public boolean isEmpty() { return this == EMPTY; }
    public Item getItem() { return item; }
}
