package net.minecraft.core.registries;

import net.minecraft.core.Registry;

// Stand-in for Minecraft's registry keys: each is its registry.
public class Registries {
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    public static final Registry<net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
}
