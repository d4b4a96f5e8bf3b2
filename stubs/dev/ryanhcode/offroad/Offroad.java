package dev.ryanhcode.offroad;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Offroad's main class: its registrate lists each section's extra items.
public final class Offroad {
    private static final Registrate REGISTRATE = new Registrate();

    public static Registrate getRegistrate() { return REGISTRATE; }
    public static ResourceLocation path(String path) { return new ResourceLocation("offroad", path); }

    public static final class Registrate {
        public final List<String> extraItems = new ArrayList<>();
        private ResourceLocation section;

        public Registrate inSection(ResourceLocation id) { section = id; return this; }
        public void addExtraItem(ResourceLocation id) { extraItems.add(section + " " + id); }
    }
}
